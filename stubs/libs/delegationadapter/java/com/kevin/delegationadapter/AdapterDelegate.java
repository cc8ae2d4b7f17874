// Stand-in for delegationadapter (com.kevin.delegationadapter.AdapterDelegate): makes and binds the
// rows of one item type in a DelegationAdapter. By default a delegate takes the items that are
// instances of its T (read from the subclass's type arguments), the first matching delegate wins.
package com.kevin.delegationadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public abstract class AdapterDelegate<T, VH extends RecyclerView.ViewHolder> {

    private final String mTag;
    private Class<?> mItemClass;

    public AdapterDelegate() {
        this("");
    }

    public AdapterDelegate(String tag) {
        mTag = tag == null ? "" : tag;
    }

    public String getTag() {
        return mTag;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position, T item);

    /** Whether this delegate shows the item; by default when the item is a T. */
    public boolean isForViewType(Object item, int position) {
        return item != null && getItemClass().isInstance(item);
    }

    public void onViewRecycled(VH holder) {
    }

    public void onViewAttachedToWindow(VH holder) {
    }

    public void onViewDetachedFromWindow(VH holder) {
    }

    /** The class of T, as the concrete subclass declares it. */
    protected Class<?> getItemClass() {
        if (mItemClass == null) {
            mItemClass = resolveItemClass();
        }
        return mItemClass;
    }

    private Class<?> resolveItemClass() {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        for (Class<?> c = getClass(); c != null && c != AdapterDelegate.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (!(sup instanceof ParameterizedType)) {
                continue;
            }
            ParameterizedType p = (ParameterizedType) sup;
            TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
            Type[] args = p.getActualTypeArguments();
            for (int i = 0; i < vars.length && i < args.length; i++) {
                Type arg = args[i];
                while (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                    arg = bindings.get(arg);
                }
                bindings.put(vars[i], arg);
            }
        }
        Type t = bindings.get(AdapterDelegate.class.getTypeParameters()[0]);
        return rawClass(t);
    }

    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) t).getRawType());
        }
        if (t instanceof GenericArrayType) {
            Class<?> component = rawClass(((GenericArrayType) t).getGenericComponentType());
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        return Object.class;
    }
}
