// Stand-in for androidx.databinding's DataBindingComponent (the app binds no adapters through it).
package androidx.databinding;

public interface DataBindingComponent {
}
