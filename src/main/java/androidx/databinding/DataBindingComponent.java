package androidx.databinding;

/**
 * The app's binding-adapter component, which the data-binding compiler makes for each app and
 * which the library's ViewDataBinding names. This app's binding adapters are all static, so it
 * has no members.
 */
public interface DataBindingComponent {
}
