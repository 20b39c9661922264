/*
 * Holds one shared, process-wide map, created empty at class load.
 */
package app.cache;

import java.util.HashMap;

public abstract class CacheHolder
{
    public static final HashMap entries;
    
    static 
    {
        entries = new HashMap(0);
    }
}
