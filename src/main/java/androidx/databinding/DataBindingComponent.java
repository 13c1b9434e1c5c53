package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates into every app. It is empty
 * because no layout here uses an instance (non-static) binding adapter. ViewDataBinding,
 * DataBindingUtil and the mappers name this type, but databinding-runtime does not ship it.
 */
public interface DataBindingComponent {
}
