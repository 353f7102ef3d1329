package com.lorvofen.base.model;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the presenter and model a screen names in its type arguments and binds them to its view.
 */
public class ContractProxy {
    private static final ContractProxy INSTANCE = new ContractProxy();

    private ContractProxy() {
    }

    public static ContractProxy getInstance() {
        return INSTANCE;
    }

    /**
     * A new presenter of the class; null when the class cannot be built.
     */
    @SuppressWarnings("unchecked")
    public <T> T presenter(Class clazz) {
        return (T) newInstance(clazz);
    }

    @SuppressWarnings("unchecked")
    public void bindModel(Class clazz, BasePresenter presenter) {
        Object model = newInstance(clazz);
        if (model instanceof BaseModel) {
            presenter.attachModel((BaseModel) model);
        }
    }

    @SuppressWarnings("unchecked")
    public void bindView(BaseView view, BasePresenter presenter) {
        presenter.attachView(view);
    }

    public void unbindView(BaseView view, BasePresenter presenter) {
        presenter.detachView();
    }

    public void unbindModel(Class clazz, BasePresenter presenter) {
        presenter.detachModel();
    }

    /**
     * The model class at type argument index of the first generic superclass of clazz.
     */
    public static Class getModelClazz(Class clazz, int index) {
        return typeArgument(clazz, index, BaseModel.class);
    }

    /**
     * The presenter class at type argument index of the first generic superclass of clazz.
     */
    public static Class getPresenterClazz(Class clazz, int index) {
        return typeArgument(clazz, index, BasePresenter.class);
    }

    private static Class typeArgument(Class clazz, int index, Class<?> bound) {
        for (Class c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length) {
                    Type arg = args[index];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class && bound.isAssignableFrom((Class) arg)) {
                        return (Class) arg;
                    }
                }
            }
        }
        return null;
    }

    private static Object newInstance(Class clazz) {
        if (clazz == null || clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {
            return null;
        }
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
