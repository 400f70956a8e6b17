package androidx.databinding;

/**
 * The binding component interface that the data binding compiler generates into each app. The
 * app's layouts use no binding adapters with instance methods, so it declares nothing.
 */
public interface DataBindingComponent {
}
