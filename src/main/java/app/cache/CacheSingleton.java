/*
 * Lazily creates one shared instance whose serialized publish subject lets callers emit objects
 * and subscribe to later emissions.
 */
package app.cache;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class CacheSingleton {

    public static volatile CacheSingleton instance;

    public Subject<Object> cache = PublishSubject.create().toSerialized();

    public static CacheSingleton getInstance() {
        if (instance == null) {
            synchronized (CacheSingleton.class) {
                // Checked again under the lock so two threads racing through the first check
                // cannot both construct an instance.
                if (instance == null) {
                    instance = new CacheSingleton();
                }
            }
        }
        return instance;
    }
}
