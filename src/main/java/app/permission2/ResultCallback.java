/*
 * Single-method callback receiving a scope object, a list of strings and an allGranted flag.
 */
package app.permission2;

import com.permissionx.guolindev.request.d_2;

import java.util.List;

public interface ResultCallback {
    void onPermissionsResult(d_2 scope, List<String> list, boolean allGranted);
}
