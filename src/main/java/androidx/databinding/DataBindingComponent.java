package androidx.databinding;

/**
 * The data-binding compiler's per-app component: it declares a getter for each class holding instance
 * binding adapters. All of this app's adapters are static (features/shared/BindingUtils.kt), so it has none.
 */
public interface DataBindingComponent {
}
