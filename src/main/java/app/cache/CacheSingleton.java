package app.cache;

import d.a.e0.a_2;
import d.a.e0.c_2;

public class CacheSingleton {

    public static volatile CacheSingleton instance;

    public c_2<Object> cache = new a_2<>().a();

    /**
     * Double-checked locking: volatile on instance ensures the second check sees a fully built
     * object.
     */
    public static CacheSingleton getInstance() {
        if (instance == null) {
            synchronized (CacheSingleton.class) {
                if (instance == null) {
                    instance = new CacheSingleton();
                }
            }
        }
        return instance;
    }
}
