// Stand-in for the androidx data-binding runtime, which no registry here serves: the base of
// the generated binding classes. The app's layouts hold no binding expressions, so a rebind
// runs at once; mapBindings walks the inflated tree as the generated Impls expect (root in slot
// 0, "binding_N" tags, ids from viewsWithIds, includes as direct children of a tagged view).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();

  private final View mRoot;
  private ViewDataBinding mContainingBinding;

  /**
   * This stub ignores the component and localFieldCount; androidx keeps the component and sets up
   * listeners for that many observable fields.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else if (hasPendingBindings()) {
      executeBindings();
    }
  }

  protected void requestRebind() {
    executePendingBindings();
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other.hasPendingBindings()) {
      other.executeBindings();
    }
  }

  protected void setContainedBinding(ViewDataBinding binding) {
    if (binding != null) {
      binding.mContainingBinding = this;
    }
  }

  /** The layouts observe no LiveData, so the owner is not needed. */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
  }

  /**
   * This stub records the binding in a weak map keyed by the view, whereas androidx stores it as a
   * view tag under R.id.dataBinding, so reading that tag finds nothing here.
   */
  protected void setRootTag(View view) {
    synchronized (BOUND_ROOTS) {
      BOUND_ROOTS.put(view, this);
    }
  }

  static ViewDataBinding getBinding(View view) {
    synchronized (BOUND_ROOTS) {
      return view == null ? null : BOUND_ROOTS.get(view);
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (view.getId() > 0 && viewsWithIds != null) {
      int slot = viewsWithIds.get(view.getId(), -1);
      if (slot >= 0 && bindings[slot] == null) {
        bindings[slot] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int minInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      boolean isInclude = false;
      if (index >= 0 && includes != null && includes.layouts[index] != null
          && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        // Only single-view includes, whose tags end in _0, are matched here; androidx also maps
        // includes of merge layouts that add several views.
        if (childTag.endsWith("_0") && childTag.startsWith("layout/")) {
          String name = childTag.substring("layout/".length(), childTag.length() - 2);
          String[] layouts = includes.layouts[index];
          for (int j = minInclude; j < layouts.length; j++) {
            if (layouts[j].equals(name)) {
              bindings[includes.indexes[index][j]] =
                  DataBindingUtil.bind(component, child, includes.layoutIds[index][j]);
              minInclude = j + 1;
              isInclude = true;
              break;
            }
          }
        }
      }
      if (!isInclude) {
        mapBindings(component, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static int parseTagInt(String tag, int start) {
    int value = 0;
    for (int i = start; i < tag.length(); i++) {
      value = value * 10 + (tag.charAt(i) - '0');
    }
    return value;
  }

  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
