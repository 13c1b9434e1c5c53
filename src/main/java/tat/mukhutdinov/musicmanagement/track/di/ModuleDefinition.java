package tat.mukhutdinov.musicmanagement.track.di;

import a.e.a.b_2;
import a.e.a.m;
import a.e.b.h;
import a.e.b.i;
import a.r;

import org.koin.a.b.c_2;
import org.koin.a.b.d_2;
import org.koin.a.b.e;

import tat.mukhutdinov.musicmanagement.track.domain.mapper.TrackMapper;

final class ModuleDefinition
  extends i
  implements b_2
{
  public static final ModuleDefinition INSTANCE = new ModuleDefinition();
  
  ModuleDefinition()
  {
    super(1);
  }
  
  // Registers the TrackMapper factory definition in the module
  @Override
  public final Object a(Object receiver)
  {
    org.koin.a.f.a_2 moduleDefinition = (org.koin.a.f.a_2)receiver;
    h.b(moduleDefinition, "$receiver");
    m<org.koin.a.j.a_2, org.koin.a.g.a_2, TrackMapper> factory = (m)ModuleDefinitionFactory.INSTANCE;
    c_2 defaults = c_2.a;
    // The factory set here always builds a fresh TrackMapperImpl for each request.
    d_2 kind = d_2.Factory;
    // The definition is keyed by the TrackMapper interface, so lookups by that type resolve here.
    org.koin.a.b.a_2 definition = new org.koin.a.b.a_2<>(a.e.b.m.a(TrackMapper.class));
    definition.a(factory);
    definition.a(kind);
    moduleDefinition.a(definition, new e((byte) 0));
    return r.a;
  }
}
