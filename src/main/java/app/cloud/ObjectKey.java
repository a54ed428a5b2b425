/*
 * A Glide cache key that wraps any non-null object. Equality and hash come from the wrapped value,
 * so equal values share a memory-cache entry, while the disk-cache key is the value's toString
 * bytes in Key.CHARSET.
 */
package app.cloud;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

public class ObjectKey implements Key {

    public final Object value;
    public ObjectKey(Object value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override public int hashCode() {
        return value.hashCode();
    }

    @Override public String toString() {
        return "ObjectKey{object=" + value + '}';
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two values with the same toString produce the same disk key even when they are not
        // equal.
        messageDigest.update(value.toString().getBytes(CHARSET));
    }
}
