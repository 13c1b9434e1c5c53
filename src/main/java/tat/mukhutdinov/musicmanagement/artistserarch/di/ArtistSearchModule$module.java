package tat.mukhutdinov.musicmanagement.artistserarch.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.a.b.c_2;
import org.koin.a.b.d_2;
import org.koin.a.b.e;

import tat.mukhutdinov.musicmanagement.artistserarch.interactor.ArtistSearchInteractor;
import tat.mukhutdinov.musicmanagement.artistserarch.domain.gateway.ArtistSearchGateway;
import tat.mukhutdinov.musicmanagement.artistserarch.gateway.ArtistRemoteGateway;
import tat.mukhutdinov.musicmanagement.artistserarch.gateway.converter.ArtistResponseMapper;
import tat.mukhutdinov.musicmanagement.artistserarch.model.DefaultArtistResponseMapper;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchViewModel;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.usecase.ArtistSearchSource;

final class ArtistSearchModule$module extends Lambda implements Function1 {
    public static final ArtistSearchModule$module INSTANCE = new ArtistSearchModule$module();

    ArtistSearchModule$module() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Definitions are keyed by interface class while the factories return concrete types, so
        // consumers must ask for ArtistSearchSource, ArtistResponseMapper or ArtistSearchGateway.
        org.koin.a.f.a_2 module = (org.koin.a.f.a_2) receiver;
        Function2<org.koin.a.j.a_2, org.koin.a.g.a_2, ArtistSearchViewModel> viewModelFactory = (Function2) ArtistSearchModule$module$1.INSTANCE;
        c_2 viewModelScope = c_2.a;
        // Factory kind: every lookup builds a new view model around a fresh
        // ArtistSearchInteractor.
        d_2 viewModelKind = d_2.Factory;
        org.koin.a.b.a_2 viewModelDefinition = new org.koin.a.b.a_2<>(Reflection.getOrCreateKotlinClass(ArtistSearchViewModel.class));
        viewModelDefinition.a(viewModelFactory);
        viewModelDefinition.a(viewModelKind);
        module.a(viewModelDefinition, new e((byte) 0));
        // Only the view model definition is passed on here after registration.
        org.koin.android.b.a.a_2.a(viewModelDefinition);
        Function2<org.koin.a.j.a_2, org.koin.a.g.a_2, ArtistSearchInteractor> sourceFactory = (Function2) ArtistSearchModule$module$2.INSTANCE;
        c_2 sourceScope = c_2.a;
        d_2 sourceKind = d_2.Factory;
        org.koin.a.b.a_2 sourceDefinition = new org.koin.a.b.a_2<>(Reflection.getOrCreateKotlinClass(ArtistSearchSource.class));
        sourceDefinition.a(sourceFactory);
        sourceDefinition.a(sourceKind);
        module.a(sourceDefinition, new e((byte) 0));
        Function2<org.koin.a.j.a_2, org.koin.a.g.a_2, DefaultArtistResponseMapper> mapperFactory = (Function2) ArtistSearchModule$module$3.INSTANCE;
        c_2 mapperScope = c_2.a;
        // Factory kind, but the single gateway holds the only mapper ever requested through it.
        d_2 mapperKind = d_2.Factory;
        org.koin.a.b.a_2 mapperDefinition = new org.koin.a.b.a_2<>(Reflection.getOrCreateKotlinClass(ArtistResponseMapper.class));
        mapperDefinition.a(mapperFactory);
        mapperDefinition.a(mapperKind);
        module.a(mapperDefinition, new e((byte) 0));
        Function2<org.koin.a.j.a_2, org.koin.a.g.a_2, ArtistRemoteGateway> gatewayFactory = (Function2) ArtistSearchModule$module$4.INSTANCE;
        c_2 gatewayScope = c_2.a;
        // Single kind: one ArtistRemoteGateway, with its LastFmApi and mapper, is shared by all
        // interactors.
        d_2 gatewayKind = d_2.Single;
        org.koin.a.b.a_2 gatewayDefinition = new org.koin.a.b.a_2<>(Reflection.getOrCreateKotlinClass(ArtistSearchGateway.class));
        gatewayDefinition.a(gatewayFactory);
        gatewayDefinition.a(gatewayKind);
        // Built with the no-argument constructor, unlike the three registrations above.
        module.a(gatewayDefinition, new e());
        return Unit.INSTANCE;
    }
}
