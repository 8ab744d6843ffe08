/*
 * Exposes the app's package-scoped permission name as a compile-time string constant.
 */
package com.landerel.app;

public final class Manifest {
    public static final class permission {
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.landerel.app.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
