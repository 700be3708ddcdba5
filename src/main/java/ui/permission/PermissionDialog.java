/*
 * A PermissionX rationale dialog whose title, text, icon and permission list are set through
 * chained setters before it is shown. When the dialog is created, onCreate calls buildView. That
 * inflates the layout, sizes the window and copies the stored fields into the views. The cancel
 * and confirm TextViews found there are what PermissionX gets back as its negative and positive
 * buttons, and the stored list is what it will request.
 */
package ui.permission;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bridarex.baselib.R;
import com.bridarex.baselib.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.dialog.RationaleDialog;

public class PermissionDialog extends RationaleDialog {

    /**
     * Final and refilled in place by setPermissions, so getPermissionsToRequest always returns
     * this same list object.
     */
    public final List<String> permissions = new ArrayList<>();
    public final Context context;
    public String title;
    public String content;
    public Drawable icon;
    /**
     * Both buttons stay null until buildView runs in onCreate, so they are only usable once the
     * dialog has been created.
     */
    public TextView cancelView;
    public TextView sureView;

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public View getNegativeButton() {
        return cancelView;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }

    @Override
    public View getPositiveButton() {
        return sureView;
    }

    public final void buildView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // With no window the method returns early, so the icon, texts and buttons are left unbound
        // as well.
        if (window == null) return;
        WindowManager.LayoutParams margin = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The dialog width is 85% of the screen width; for example, a 1080-pixel screen gives a
        // width of 918 pixels.
        margin.width = (int) ((double) DimenUtils.getScreenWidth(context) * 0.85); // 留15%的白边
        window.setAttributes(margin);

        AppCompatImageView permissionIcon = view.findViewById(R.id.permissionIcon);
        TextView permissionTitleTv = view.findViewById(R.id.permissionTitleTv);
        TextView permissionContentTv = view.findViewById(R.id.permissionContentTv);
        // The fields are read only at this point, so setters called after onCreate do not change
        // what is shown.
        permissionIcon.setBackground(icon);
        permissionTitleTv.setText(title);
        permissionContentTv.setText(content);
        cancelView = view.findViewById(R.id.permissionCancelTv);
        sureView = view.findViewById(R.id.permissionSureTv);
    }

    /*
        权限说明，info
     */
    public PermissionDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /*
        权限图标，icon
     */
    public PermissionDialog setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    /*
        这次需要申请的权限，permission
     */
    public PermissionDialog setPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
        return this;
    }

    /*
        权限模块名称，title
     */
    public PermissionDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildView(context);
    }
}
