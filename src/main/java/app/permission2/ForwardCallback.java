/*
 * Single-method callback receiving a scope object and a list of granted strings.
 */
package app.permission2;

import com.permissionx.guolindev.request.e_2;

import java.util.List;

public interface ForwardCallback {
    void onForwardResult(e_2 scope, List<String> grantedList);
}
