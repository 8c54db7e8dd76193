// Stand-in for the androidx data-binding runtime, which no registry here serves. The layouts of
// this app use no binding adapters, so the component declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
