package androidx.databinding;

/**
 * The component that the data-binding build step makes for the app. The app's binding adapters
 * are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
