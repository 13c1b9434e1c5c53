/*
 * Koin module body that registers one definition, binding TrackMapper to instances built by
 * ModuleDefinitionFactory. TrackModule passes INSTANCE to Koin's module builder, which calls
 * invoke with the Module under construction as the receiver. The definition is assembled first and
 * then declared on that module with default options.
 */
package tat.mukhutdinov.musicmanagement.track.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import tat.mukhutdinov.musicmanagement.track.domain.mapper.TrackMapper;

final class ModuleDefinition
  extends Lambda
  implements Function1
{
  public static final ModuleDefinition INSTANCE = new ModuleDefinition();
  
  ModuleDefinition()
  {
    super(1);
  }
  
  // Registers the TrackMapper factory definition in the module
  @Override
  public final Object invoke(Object receiver)
  {
    org.koin.core.module.Module moduleDefinition = (org.koin.core.module.Module)receiver;
    Intrinsics.checkParameterIsNotNull(moduleDefinition, "$receiver");
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TrackMapper> factory = (Function2)ModuleDefinitionFactory.INSTANCE;
    DefinitionFactory defaults = DefinitionFactory.INSTANCE;
    // Factory kind means Koin runs the factory function on every request instead of caching one
    // shared mapper.
    Kind kind = Kind.Factory;
    // The definition is keyed by the TrackMapper class, so requests for that interface receive
    // whatever the factory returns.
    BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TrackMapper.class));
    definition.setDefinition(factory);
    definition.setKind(kind);
    moduleDefinition.declareDefinition(definition, new Options());
    return Unit.INSTANCE;
  }
}
