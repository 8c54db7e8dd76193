// Stand-in for the androidx data-binding runtime, which no registry here serves: inflates a
// layout and hands the view to the app's generated DataBinderMapperImpl (and the mappers it
// depends on) to make its binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {
  private static List<DataBinderMapper> mappers;

  private DataBindingUtil() {
  }

  private static synchronized List<DataBinderMapper> mappers() {
    if (mappers == null) {
      List<DataBinderMapper> all = new ArrayList<>();
      try {
        // This stub loads the app's mapper by a fixed class name and throws when that class is
        // absent, whereas androidx instantiates the generated
        // androidx.databinding.DataBinderMapperImpl.
        add(all, (DataBinderMapper) Class.forName("com.belrilin.DataBinderMapperImpl")
            .getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No DataBinderMapperImpl for the app", e);
      }
      mappers = all;
    }
    return mappers;
  }

  private static void add(List<DataBinderMapper> all, DataBinderMapper mapper) {
    for (DataBinderMapper known : all) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    all.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      add(all, dependency);
    }
  }

  /** No layout of this app uses binding adapters, so there is no default component. */
  @Nullable
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, null);
  }

  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    if (parent != null && attachToParent) {
      int before = parent.getChildCount();
      inflater.inflate(layoutId, parent, true);
      // Only the first added child is bound here, whereas androidx binds every view the inflation
      // added, which matters for merge layouts.
      return bind(component, parent.getChildAt(before), layoutId);
    }
    return bind(component, inflater.inflate(layoutId, parent, false), layoutId);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent component,
      View root, int layoutId) {
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return (T) existing;
    }
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
    return (T) ViewDataBinding.getBinding(view);
  }
}
