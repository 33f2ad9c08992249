// Stand-in for ARouter's launcher (arouter-api needs Jetifier and dex scanning; see README).
// Routes come from the code's @Route annotations, listed at build time in arouter-routes.properties.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private final Properties routes = new Properties();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private Context context;

    /**
     * Routes are read from a classpath properties file and a missing file throws; the library's
     * ARouter.init instead scans the app's dex for generated route classes.
     */
    public static void init(Application application) {
        INSTANCE.context = application;
        try (InputStream in = ARouter.class.getClassLoader().getResourceAsStream("arouter-routes.properties")) {
            INSTANCE.routes.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route table not found", e);
        }
    }

    public static ARouter getInstance() {
        if (INSTANCE.context == null) {
            // The library's ARouter throws its own InitException here, with the same message, not
            // IllegalStateException.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The class registered under a route path, or null when no @Route names it. */
    public Class<?> routeClass(String path) {
        String name = routes.getProperty(path);
        try {
            return name == null ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public Context getContext() {
        return context;
    }

    /** The provider registered by @Route whose class implements the given service type. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        for (String path : routes.stringPropertyNames()) {
            Class<?> c = routeClass(path);
            if (c != null && service.isAssignableFrom(c)) {
                return (T) provider(c);
            }
        }
        return null;
    }

    synchronized IProvider provider(Class<?> c) {
        IProvider p = providers.get(c);
        if (p == null) {
            try {
                p = (IProvider) c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            p.init(context);
            providers.put(c, p);
        }
        return p;
    }

    public Object provider(String path) {
        return provider(routeClass(path));
    }
}
