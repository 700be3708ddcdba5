// Stand-in for ARouter's LogisticsCenter (com.alibaba:arouter-api): holds the route tables and fills
// a postcard's destination from them. The served one finds the generated tables by reading the
// APK's dex files, which don't exist in Robolectric's JVM; this one finds the same
// com.alibaba.android.arouter.routes.ARouter$$Root/Interceptors/Providers$$<module> classes on the
// class path.
package com.alibaba.android.arouter.core;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class LogisticsCenter {
    private static final String TAG = "ARouter::";
    private static final String ROUTE_PACKAGE = "com.alibaba.android.arouter.routes";

    static final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    static final Map<String, RouteMeta> routes = new HashMap<>();
    static final Map<String, RouteMeta> providersIndex = new HashMap<>();
    /** Interceptor classes by priority, lowest first. */
    static final Map<Integer, Class<? extends IInterceptor>> interceptorsIndex = new TreeMap<>();

    /** Loads every module's root, interceptor and provider table found on the class path. */
    public static synchronized void init(ClassLoader loader) throws Exception {
        for (String className : findTableClasses(loader)) {
            Object table = Class.forName(className, true, loader).getConstructor().newInstance();
            if (className.startsWith(ROUTE_PACKAGE + ".ARouter$$Root")) {
                ((IRouteRoot) table).loadInto(groupsIndex);
            } else if (className.startsWith(ROUTE_PACKAGE + ".ARouter$$Interceptors")) {
                ((IInterceptorGroup) table).loadInto(interceptorsIndex);
            } else if (className.startsWith(ROUTE_PACKAGE + ".ARouter$$Providers")) {
                ((IProviderGroup) table).loadInto(providersIndex);
            }
        }
        Log.i(TAG, "Route groups loaded: " + groupsIndex.keySet());
    }

    /** One instance of each interceptor, inited, in the order of their priority numbers. */
    public static synchronized List<IInterceptor> createInterceptors(Context context) throws Exception {
        List<IInterceptor> interceptors = new ArrayList<>();
        for (Class<? extends IInterceptor> interceptorClass : interceptorsIndex.values()) {
            IInterceptor interceptor = interceptorClass.getConstructor().newInstance();
            interceptor.init(context);
            interceptors.add(interceptor);
        }
        return interceptors;
    }

    /** Sets the destination and type of the route the postcard names, loading its group on first use. */
    public static synchronized void completion(Postcard postcard) {
        RouteMeta routeMeta = routes.get(postcard.getPath());
        if (null == routeMeta) {
            Class<? extends IRouteGroup> groupClass = groupsIndex.remove(postcard.getGroup());
            if (null == groupClass) {
                throw new NoRouteFoundException(TAG + "There is no route match the path ["
                        + postcard.getPath() + "], in group [" + postcard.getGroup() + "]");
            }
            try {
                groupClass.getConstructor().newInstance().loadInto(routes);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(TAG + "Fatal exception when loading group meta.", e);
            }
            completion(postcard);
            return;
        }
        postcard.setDestination(routeMeta.getDestination());
        postcard.setType(routeMeta.getType());
        postcard.setPriority(routeMeta.getPriority());
        postcard.setExtra(routeMeta.getExtra());
    }

    /** The generated table classes in the routes package, from class folders and jars alike. */
    private static Set<String> findTableClasses(ClassLoader loader) throws IOException {
        Set<String> names = new TreeSet<>();
        String dir = ROUTE_PACKAGE.replace('.', '/');
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name())).listFiles();
                if (files == null) continue;
                for (File file : files) {
                    addTable(names, file.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String entry = entries.nextElement().getName();
                    if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                        addTable(names, entry.substring(dir.length() + 1));
                    }
                }
            }
        }
        return names;
    }

    private static void addTable(Set<String> names, String fileName) {
        if (!fileName.startsWith("ARouter$$") || !fileName.endsWith(".class")) {
            return;
        }
        String name = fileName.substring(0, fileName.length() - ".class".length());
        int module = name.indexOf("$$", "ARouter$$".length());
        // A table is ARouter$$<kind>$$<module>; nested classes ($ in the module part) are not.
        if (module > 0 && name.indexOf('$', module + 2) < 0) {
            names.add(ROUTE_PACKAGE + "." + name);
        }
    }
}
