/*
 * Fills the album Koin module with five definitions: view model, mapper, repository, DAO and
 * gateway. Each one follows the same steps: take a shared definition lambda, create a
 * BeanDefinition keyed by a type, attach the lambda and a kind, then declare it on the module with
 * default Options. Every definition is a Factory, which builds a new object per lookup, except the
 * gateway, which is a Single. The mapper, repository and gateway are keyed by interface types, so
 * consumers must request AlbumMapper, AlbumRepository and AlbumGateway rather than the concrete
 * classes.
 */
package tat.mukhutdinov.musicmanagement.album.di;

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

import tat.mukhutdinov.musicmanagement.album.repository.AlbumRepositoryImpl;
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.album.gateway.AlbumBoundGateway;
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumDao;
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumMapper;
import tat.mukhutdinov.musicmanagement.album.model.AlbumMapperImpl;
import tat.mukhutdinov.musicmanagement.album.ui.AlbumLifecycleAwareViewModel;
import tat.mukhutdinov.musicmanagement.album.ui.boundary.AlbumRepository;

final class ModuleDefinition extends Lambda implements Function1 {
  public static final ModuleDefinition INSTANCE;

  @Override
  public final Object invoke(Object receiver) {
    org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
    Intrinsics.checkParameterIsNotNull(module, "$receiver");
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AlbumLifecycleAwareViewModel> viewModelDefinition =
        (Function2) AlbumViewModelDefinition.INSTANCE;
    DefinitionFactory qualifier = DefinitionFactory.INSTANCE;
    Kind kind = Kind.Factory;
    // The view model is keyed by its concrete class, unlike the later beans, which are keyed by
    // interfaces.
    BeanDefinition viewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(
        AlbumLifecycleAwareViewModel.class));
    viewModelBean.setDefinition(viewModelDefinition);
    viewModelBean.setKind(kind);
    module.declareDefinition(viewModelBean, new Options());
    // The flag is set on the BeanDefinition object just declared, so the Koin AndroidX view-model
    // lookup treats this bean as a view model.
    org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelBean);
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AlbumMapperImpl> mapperDefinition =
        (Function2) AlbumMapperDefinition.INSTANCE;
    DefinitionFactory mapperQualifier = DefinitionFactory.INSTANCE;
    Kind mapperKind = Kind.Factory;
    // Keyed by the AlbumMapper interface even though the lambda returns AlbumMapperImpl;
    // AlbumBoundGatewayDefinition requests it under that interface.
    BeanDefinition mapperBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(
        AlbumMapper.class));
    mapperBean.setDefinition(mapperDefinition);
    mapperBean.setKind(mapperKind);
    module.declareDefinition(mapperBean, new Options());
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AlbumRepositoryImpl> repositoryDefinition =
        (Function2) AlbumRepositoryDefinition.INSTANCE;
    DefinitionFactory repositoryQualifier = DefinitionFactory.INSTANCE;
    Kind repositoryKind = Kind.Factory;
    // Keyed by AlbumRepository, the type that AlbumViewModelDefinition requests.
    BeanDefinition repositoryBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(
        AlbumRepository.class));
    repositoryBean.setDefinition(repositoryDefinition);
    repositoryBean.setKind(repositoryKind);
    module.declareDefinition(repositoryBean, new Options());
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AlbumDao> daoDefinition =
        (Function2) AlbumDaoDefinition.INSTANCE;
    DefinitionFactory daoQualifier = DefinitionFactory.INSTANCE;
    Kind daoKind = Kind.Factory;
    // As a Factory, each lookup asks DataBase for its DAO again rather than caching one here.
    BeanDefinition daoBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(
        AlbumDao.class));
    daoBean.setDefinition(daoDefinition);
    daoBean.setKind(daoKind);
    module.declareDefinition(daoBean, new Options());
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AlbumBoundGateway> gatewayDefinition =
        (Function2) AlbumBoundGatewayDefinition.INSTANCE;
    DefinitionFactory gatewayQualifier = DefinitionFactory.INSTANCE;
    // Single means one gateway is reused for every lookup in this Koin context. Its DAO, API
    // client and mapper are therefore fixed when it is first built, even though those dependencies
    // are Factories.
    Kind gatewayKind = Kind.Single;
    // Keyed by AlbumGateway, the type AlbumRepositoryDefinition asks for, while the lambda builds
    // an AlbumBoundGateway.
    BeanDefinition gatewayBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(
        AlbumGateway.class));
    gatewayBean.setDefinition(gatewayDefinition);
    gatewayBean.setKind(gatewayKind);
    module.declareDefinition(gatewayBean, new Options());
    // The module-building lambda produces Unit; all its work is the declarations above.
    return Unit.INSTANCE;
  }

  ModuleDefinition() {
    // Arity one matches the single module receiver that invoke takes.
    super(1);
  }

  static {
    ModuleDefinition definition = new ModuleDefinition();
    INSTANCE = definition;
  }
}
