/*
 * Single-method callback receiving a scope object and a list of strings.
 */
package app.permission2;

import com.permissionx.guolindev.request.d_2;

import java.util.List;

public interface RequestCallback {
    void onPermissionsResult(d_2 scope, List<String> list);
}
