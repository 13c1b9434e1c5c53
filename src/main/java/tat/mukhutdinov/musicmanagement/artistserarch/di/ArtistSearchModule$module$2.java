package tat.mukhutdinov.musicmanagement.artistserarch.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tat.mukhutdinov.musicmanagement.artistserarch.interactor.ArtistSearchInteractor;
import tat.mukhutdinov.musicmanagement.artistserarch.domain.gateway.ArtistSearchGateway;

final class ArtistSearchModule$module$2 extends Lambda implements Function2 {
    public static final ArtistSearchModule$module$2 INSTANCE = new ArtistSearchModule$module$2();

    ArtistSearchModule$module$2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.a.j.a_2 context = (org.koin.a.j.a_2) receiver;
        // Returns the shared Single ArtistRemoteGateway, so every interactor built here works
        // through the same instance. Parameters are ignored.
        ArtistSearchGateway gateway = (ArtistSearchGateway) context.a(Reflection.getOrCreateKotlinClass(ArtistSearchGateway.class), null, null);
        return new ArtistSearchInteractor(gateway);
    }
}
