package tat.mukhutdinov.musicmanagement.track.di;

import a.e.a.m;
import a.e.b.h;
import a.e.b.i;

import tat.mukhutdinov.musicmanagement.track.model.TrackMapperImpl;

final class ModuleDefinitionFactory
  extends i
  implements m
{
  public static final ModuleDefinitionFactory INSTANCE = new ModuleDefinitionFactory();
  
  ModuleDefinitionFactory()
  {
    super(2);
  }
  
  @Override
  public final Object a(Object receiver, Object parameters)
  {
    org.koin.a.j.a_2 scope = (org.koin.a.j.a_2)receiver;
    org.koin.a.g.a_2 params = (org.koin.a.g.a_2)parameters;
    h.b(scope, "$receiver");
    h.b(params, "it");
    // Scope and parameters play no part in the result; each call returns a new TrackMapperImpl,
    // which has no fields.
    return new TrackMapperImpl();
  }
}
