package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler normally generates. No layout here
 * uses binding adapters that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
