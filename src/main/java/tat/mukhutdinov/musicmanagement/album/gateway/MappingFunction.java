package tat.mukhutdinov.musicmanagement.album.gateway;

/**
 * Wraps a function so it can be passed where the library's function interface is expected.
 */
final class MappingFunction implements androidx.a.a.c.a_2 {
    private final a.e.a.b_2 mapper;

    MappingFunction(a.e.a.b_2 mapper) {
        this.mapper = mapper;
    }

    /**
     * Passes the input to the wrapped mapper unchanged and returns its result as is.
     */
    @Override
    public final Object a(Object input) {
        return mapper.a(input);
    }
}
