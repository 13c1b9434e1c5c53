package tat.mukhutdinov.musicmanagement.album.di;

import a.e.a.b_2;
import a.e.a.m;
import a.e.b.h;
import a.e.b.i;
import a.r;

import org.koin.a.b.c_2;
import org.koin.a.b.d_2;
import org.koin.a.b.e;

import tat.mukhutdinov.musicmanagement.album.repository.AlbumRepositoryImpl;
import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.album.gateway.AlbumBoundGateway;
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumDao;
import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumMapper;
import tat.mukhutdinov.musicmanagement.album.model.AlbumMapperImpl;
import tat.mukhutdinov.musicmanagement.album.ui.AlbumLifecycleAwareViewModel;
import tat.mukhutdinov.musicmanagement.album.ui.boundary.AlbumRepository;

/**
 * Registers the five album bindings. Only the view model is registered under its own class. The
 * others are keyed by AlbumMapper, AlbumRepository, AlbumDao and AlbumGateway, so lookups must use
 * those types.
 */
final class ModuleDefinition extends i implements b_2 {
  public static final ModuleDefinition INSTANCE;

  @Override
  public final Object a(Object receiver) {
    org.koin.a.f.a_2 module = (org.koin.a.f.a_2) receiver;
    h.b(module, "$receiver");
    m<org.koin.a.j.a_2, org.koin.a.g.a_2, AlbumLifecycleAwareViewModel> viewModelDefinition =
        (m) AlbumViewModelDefinition.INSTANCE;
    c_2 qualifier = c_2.a;
    d_2 kind = d_2.Factory;
    org.koin.a.b.a_2 viewModelBean = new org.koin.a.b.a_2<>(a.e.b.m.a(
        AlbumLifecycleAwareViewModel.class));
    viewModelBean.a(viewModelDefinition);
    viewModelBean.a(kind);
    module.a(viewModelBean, new e((byte) 0));
    // Only the view model bean gets this extra call after it is added to the module.
    org.koin.android.b.a.a_2.a(viewModelBean);
    m<org.koin.a.j.a_2, org.koin.a.g.a_2, AlbumMapperImpl> mapperDefinition =
        (m) AlbumMapperDefinition.INSTANCE;
    c_2 mapperQualifier = c_2.a;
    d_2 mapperKind = d_2.Factory;
    // Keyed by the AlbumMapper interface, although the definition builds AlbumMapperImpl.
    org.koin.a.b.a_2 mapperBean = new org.koin.a.b.a_2<>(a.e.b.m.a(
        AlbumMapper.class));
    mapperBean.a(mapperDefinition);
    mapperBean.a(mapperKind);
    module.a(mapperBean, new e((byte) 0));
    m<org.koin.a.j.a_2, org.koin.a.g.a_2, AlbumRepositoryImpl> repositoryDefinition =
        (m) AlbumRepositoryDefinition.INSTANCE;
    c_2 repositoryQualifier = c_2.a;
    d_2 repositoryKind = d_2.Factory;
    // This AlbumRepository is the ui.boundary type that AlbumViewModelDefinition looks up.
    org.koin.a.b.a_2 repositoryBean = new org.koin.a.b.a_2<>(a.e.b.m.a(
        AlbumRepository.class));
    repositoryBean.a(repositoryDefinition);
    repositoryBean.a(repositoryKind);
    module.a(repositoryBean, new e((byte) 0));
    m<org.koin.a.j.a_2, org.koin.a.g.a_2, AlbumDao> daoDefinition =
        (m) AlbumDaoDefinition.INSTANCE;
    c_2 daoQualifier = c_2.a;
    d_2 daoKind = d_2.Factory;
    org.koin.a.b.a_2 daoBean = new org.koin.a.b.a_2<>(a.e.b.m.a(
        AlbumDao.class));
    daoBean.a(daoDefinition);
    daoBean.a(daoKind);
    module.a(daoBean, new e((byte) 0));
    m<org.koin.a.j.a_2, org.koin.a.g.a_2, AlbumBoundGateway> gatewayDefinition =
        (m) AlbumBoundGatewayDefinition.INSTANCE;
    c_2 gatewayQualifier = c_2.a;
    // The gateway is the only binding with kind Single. The other four use Factory.
    d_2 gatewayKind = d_2.Single;
    org.koin.a.b.a_2 gatewayBean = new org.koin.a.b.a_2<>(a.e.b.m.a(
        AlbumGateway.class));
    gatewayBean.a(gatewayDefinition);
    gatewayBean.a(gatewayKind);
    // Unlike the other four registrations, this one passes e() instead of e((byte) 0).
    module.a(gatewayBean, new e());
    return r.a;
  }

  ModuleDefinition() {
    super(1);
  }

  static {
    ModuleDefinition definition = new ModuleDefinition();
    INSTANCE = definition;
  }
}
