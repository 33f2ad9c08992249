package com.obvadex.base.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A view model holding its model M, created from the subclass's type argument when it names a class.
 */
public class BaseLiveDataViewModel<M> extends ViewModel {

    protected M mModel;

    @SuppressWarnings("unchecked")
    public BaseLiveDataViewModel() {
        Class<?> model = typeArgument(getClass(), 0);
        if (model != null) {
            try {
                mModel = (M) model.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ignored) {
                // a model without a no-argument constructor is set by the subclass
            }
        }
    }

    /**
     * The class given as type argument {@code index} to the nearest generic superclass of {@code owner}.
     */
    public static Class<?> typeArgument(Class<?> owner, int index) {
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                return arg instanceof Class ? (Class<?>) arg : null;
            }
        }
        return null;
    }
}
