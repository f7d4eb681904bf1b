package androidx.databinding;

/**
 * The binding component that the data-binding compiler writes for each app. This app's bindings
 * use only static binding adapters, so the component has no adapter getters.
 */
public interface DataBindingComponent {
}
