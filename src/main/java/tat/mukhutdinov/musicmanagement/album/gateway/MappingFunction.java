package tat.mukhutdinov.musicmanagement.album.gateway;

/**
 * Wraps a function so it can be passed where the library's function interface is expected.
 */
final class MappingFunction implements androidx.arch.core.util.Function {
    private final kotlin.jvm.functions.Function1 mapper;

    MappingFunction(kotlin.jvm.functions.Function1 mapper) {
        this.mapper = mapper;
    }

    /**
     * Passes the input to the wrapped mapper unchanged and returns its result as is.
     */
    @Override
    public final Object apply(Object input) {
        return mapper.invoke(input);
    }
}
