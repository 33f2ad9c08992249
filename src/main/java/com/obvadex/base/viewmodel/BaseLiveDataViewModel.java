/*
 * Base view model that builds its model in the constructor by reflection on its own type argument.
 * The static typeArgument helper is shared with the activity and fragment bases to find their view
 * model classes.
 */
package com.obvadex.base.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A view model holding its model M, made by createModel.
 */
public class BaseLiveDataViewModel<M> extends ViewModel {

    protected M mModel;

    public BaseLiveDataViewModel() {
        // Runs during construction, so an overriding createModel sees the subclass's fields not
        // yet initialised.
        mModel = createModel();
    }

    /** The model: by default one of the class given as type argument, when it has a no-argument constructor. */
    @SuppressWarnings("unchecked")
    protected M createModel() {
        Class<?> model = typeArgument(getClass(), 0);
        try {
            // Any reflective failure gives null: for BaseLiveDataViewModel<List<String>> the raw
            // type is List, which has no constructor.
            return model == null ? null : (M) model.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    /**
     * The class given as type argument {@code index} to the nearest generic superclass of {@code owner}.
     */
    public static Class<?> typeArgument(Class<?> owner, int index) {
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // The first parameterized superclass found decides, and index counts within its
            // arguments; a type-variable argument gives null.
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
