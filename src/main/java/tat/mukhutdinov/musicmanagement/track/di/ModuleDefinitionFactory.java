/*
 * Koin definition function for TrackMapper that returns a new TrackMapperImpl on each call. Its
 * two arguments are the resolving scope and the definition parameters; both are checked for null
 * but otherwise unused. ModuleDefinition attaches this single instance as the factory.
 */
package tat.mukhutdinov.musicmanagement.track.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tat.mukhutdinov.musicmanagement.track.model.TrackMapperImpl;

final class ModuleDefinitionFactory
  extends Lambda
  implements Function2
{
  public static final ModuleDefinitionFactory INSTANCE = new ModuleDefinitionFactory();
  
  ModuleDefinitionFactory()
  {
    super(2);
  }
  
  @Override
  public final Object invoke(Object receiver, Object parameters)
  {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)receiver;
    org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters)parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // A fresh object per call matches the Factory kind it is registered under.
    return new TrackMapperImpl();
  }
}
