package androidx.databinding;

/**
 * Instance binding adapters; the app has none, so this stays empty (the data-binding compiler
 * normally writes it).
 */
public interface DataBindingComponent {
}
