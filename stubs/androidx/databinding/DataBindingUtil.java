// Stand-in for the androidx.databinding runtime (not served): builds <app>.databinding.<Name>BindingImpl for a layout.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** No app here sets a default component. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null here; the library returns what setDefaultComponent stored.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Binds only the last child; the library binds every view the inflation added.
        return bind(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (T) Class.forName(name.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding for layout " + name, e);
        }
    }
}
