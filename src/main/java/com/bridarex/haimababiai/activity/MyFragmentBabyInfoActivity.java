/*
 * Edits one baby's profile (nickname, sex, birthday, default flag, avatar and linked devices) and
 * creates, updates or deletes it on the server, then returns the outcome to the caller as an
 * activity result. start packs either a blank form (page_flag 1) or an existing record (page_flag
 * 2) into extras. initData reads those extras, and pageFlag decides which rows are shown and which
 * button text is used; initView binds the views, registers the image launchers and requests the
 * user's devices. allDevices, dialogDevices, checkedMap and selectedDeviceIds are shared by
 * loadDeviceList, the device dialog and updateNursingText, and submit sends selectedDeviceIds. The
 * medal grid and its popup are built from medals filtered by the birthday.
 */
package com.bridarex.haimababiai.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.bridarex.baselib.base.BaseActivity2;
import com.bridarex.baselib.base.Router;
import com.bridarex.baselib.bean.BabyInfoListRes;
import com.bridarex.baselib.bean.BaseBean;
import com.bridarex.baselib.bean.DataBean;
import com.bridarex.baselib.dialog.CommonDialog;
import com.bridarex.baselib.net.OkHttp3Utils;
import com.bridarex.baselib.util.ActivityUtils;
import com.bridarex.baselib.util.ChoiceDialogs;
import com.bridarex.baselib.util.DateUtil;
import com.bridarex.baselib.util.DeviceApiSigner;
import com.bridarex.baselib.util.DensityUtil;
import com.bridarex.baselib.util.GlideUtil;
import com.bridarex.baselib.util.GsonObjectCallback;
import com.bridarex.baselib.util.PhotoPickUtil;
import com.bridarex.baselib.util.QueryParamUtil;
import com.bridarex.baselib.util.ResourceUtils;
import com.bridarex.baselib.util.SimFileUtils;
import com.bridarex.baselib.util.SpUtils;
import com.bridarex.baselib.util.ToastUtil;
import com.bridarex.baselib.util.oss.OssUtils;
import com.bridarex.baselib.view.CircleImageView;
import com.bridarex.baselib.view.TitleLayout;
import com.bridarex.baselib.widget.ClearEditText;
import com.bridarex.device.dialog.DialogFactory;
import com.bridarex.haimababiai.R;
import com.bridarex.haimababiai.bean.BabyMedalData;
import com.bridarex.haimababiai.bean.GetDeviceInfoBean;
import com.bridarex.haimababiai.dialog.BabyMedalPopupView;

import app.adapter2.MedalAdapter;
import api.ApiParams;
import api.BabyMedalHelper;
import listener.NursingListener;
import callback.DialogCallback;
import config.PathConfig;
import api.UrlBuilder;
import app.ui.SpacingItemDecoration;
import app.text.InputLengthFilter;
import app.dialog.BirthdayPickerDialog;
import kotlin.Unit;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.Call;

/**
 * Registered under a route path so it can be opened through ARouter. The class implements both the
 * RadioGroup and the CompoundButton checked-change listeners, so the two onCheckedChanged
 * overloads below serve the sex group and the default checkbox respectively.
 */
@Route(path = "/app/MyFragmentBabyInfoActivity")
public class MyFragmentBabyInfoActivity extends BaseActivity2 implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {


    public TitleLayout titleLayout;
    public CircleImageView babyHeadIv;
    public RadioGroup sexRadioGroup;
    public TextView nursingMachineText, saveButton, birthdayText;
    public RelativeLayout babyHeadLayout;
    public ClearEditText nickNameEdit;
    public CheckBox defaultBabyCheckBox;

    public LinearLayout nursingMachineLayout, setHeadLayout, medalLayout;

    /**
     * These hold the parts of the birthday. Before the picker opens they are parsed from birthday
     * with any leading zero removed (for example "5"), and after a confirmed pick they are
     * zero-padded (for example "05").
     */
    public String birthYear = "" ;//出生年
    public String birthMonth = "";//出生月
    public String birthDay = "";//出生日

    /**
     * Positions in the picker's year, month and day lists. DateUtil derives them from the birth
     * fields before the picker opens, and the picked positions overwrite them on confirm, even
     * when the date is then rejected.
     */
    public int yearIndex;
    public int monthIndex;
    public int dayIndex;

    public int babySex = 1;//性别  1:男，2:女

    public int defaultFlag = 2;//是否设置为默认   1 :设置为默认宝宝  2:不设置为默认宝宝

    public Dialog choiceDialog;//选择对话框
    public Dialog nursingDialog;//设备选择对话框
    /**
     * Only devices that pass the type filter in loadDeviceList are kept here; the list is cleared
     * and refilled on each successful response.
     */
    public final List<DataBean> allDevices = new ArrayList<>();//获取到所有设备
    public final List<DataBean> unboundDevices = new ArrayList<>();//未绑定的设备
    public final List<DataBean> boundDevices = new ArrayList<>();//已绑定的设备
    /**
     * Filled from the selectedDeviceIdsList extra. Any device whose id appears here is left out of
     * unboundDevices, so it is only offered again if it is also in this baby's own
     * selectedDeviceIds.
     */
    public final List<String> boundDeviceIds = new ArrayList<>();//代表绑定设备ID
    /**
     * Order is significant: in edit mode (flag 2) the devices already linked to this baby come
     * first, followed by the unbound ones. checkedMap positions refer to this order.
     */
    public final List<DataBean> dialogDevices = new ArrayList<>();//传入对话框的总动数组
    /**
     * Keyed by position in dialogDevices, not by device id; true marks a selected device. The
     * device dialog replaces the whole map on confirm.
     */
    public Map<Integer, Boolean> checkedMap = new HashMap<>();//设备选中状态


    /**
     * Set through the camera helper's path callback before the camera result arrives. onCropResult
     * uploads from this path and does nothing while it is empty.
     */
    public static String photoPath;             // 拍照临时文件路径

    public String userUid = "";
    public String birthday;
    /**
     * Holds a storage key, not a display URL. OssUtils.downloadHeadCover resolves the key to a URL
     * for Glide, while submit and delete send the key itself.
     */
    public String headImg = "";
    public String requestUrl;
    public String babyId = "";
    /**
     * Comma-joined device ids without a trailing comma, for example "a,b". It is an empty string
     * when nothing is selected, and is sent to the server on submit and delete.
     */
    public String selectedDeviceIds = "";

    /**
     * Once an avatar exists, changing the sex no longer swaps the boy/girl placeholder over it.
     */
    public boolean headImgSet = false;

    /**
     * Mode taken from the page_flag extra. Flags 2 and 5 update an existing baby; 1, 3, 4 and 6
     * create one. Flags 3, 4, 5 and 6 hide the device and avatar rows.
     */
    public int pageFlag = 1;

    /**
     * Sent to the server when saving; submitBabyInfo forces it to 1 in mode 4.
     */
    public int parentingTop;


    /**
     * 当前日期，用于校验生日
     */
    public int currentYear;
    /**
     * Month is 1-based here (Calendar.MONTH + 1), which matches the numbers the picker returns
     * once "月" is stripped.
     */
    public int currentMonth;
    public int currentDay;

    // 勋章
    public MedalAdapter medalAdapter;
    /**
     * Stays null until the medal fetch in loadMedals completes; showMedalPopupPosition checks for
     * this before calling show.
     */
    public BasePopupView medalPopup;
    public BabyMedalPopupView medalPopupView;

    /* 相册 */
    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;
    /* 拍照 */
    public ActivityResultLauncher<Intent> takePhotoLauncher;

    /**
     * The same keys are read back in initData. The list is cast to Serializable, so the caller
     * must pass a serializable List such as an ArrayList.
     */
    public static void start(Fragment fragment, List<String> list, BabyInfoListRes.BabyInfoListResDetail detail,
            ActivityResultLauncher<Intent> launcher) {
        Bundle bundle = new Bundle();
        // A null detail means a new baby: page_flag 1 and babyInfoSize 0, which leads initData to
        // tick the default checkbox.
        if (detail == null) {
            bundle.putInt("page_flag", 1);
            bundle.putSerializable("selectedDeviceIdsList", (Serializable) list);
            bundle.putInt("babyInfoSize", 0);
        } else {
            // Copies the existing record so initData can prefill the form; babySelectedDeviceIds
            // may be a comma-joined list.
            bundle.putInt("page_flag", 2);
            bundle.putString("babySelectedDeviceIds", detail.getDeviceId());
            bundle.putString("babyId", detail.getId());
            bundle.putString("headImg", detail.getImg());
            bundle.putString("nickName", detail.getNickname());
            bundle.putInt("sex", detail.getSex());
            bundle.putString("birthday", detail.getDateBirth());
            bundle.putInt("top", detail.getTop());
            bundle.putInt("parentingTop", detail.getParentingTop());
            bundle.putSerializable("selectedDeviceIdsList", (Serializable) list);
        }
        Intent intent = new Intent();
        if (fragment.getContext() != null) {
            intent.setClass(fragment.getContext(), MyFragmentBabyInfoActivity.class);
        }
        intent.putExtras(bundle);
        // The caller's launcher receives RESULT_OK with isUpdate, and also isDelete after a
        // deletion, from submitBabyInfo or deleteBabyInfo.
        launcher.launch(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_babyinfo;
    }

    @Override
    public void initData() {
        super.initData();
        // The uid is used both for signing requests and as the first segment of the avatar storage
        // key.
        userUid = SpUtils.getString2(this, "USERUID");
        Intent intent = getIntent();
        // Without extras the form keeps its defaults, and loadMedals is skipped because the method
        // returns early.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        pageFlag = bundle.getInt("page_flag", 1);
        String deviceIds = bundle.getString("babySelectedDeviceIds", "");
        babyId = bundle.getString("babyId", "");
        headImg = bundle.getString("headImg", "");
        String nickname = bundle.getString("nickName", "");
        birthday = bundle.getString("birthday", "");
        babySex = bundle.getInt("sex", 1);
        // The top extra maps onto defaultFlag: 1 means default, and anything else (2 when absent)
        // means not default.
        int setDefault = bundle.getInt("top", 2);
        parentingTop = bundle.getInt("parentingTop", 2);
        List<String> selectedList = (List<String>) bundle.getSerializable("selectedDeviceIdsList");

        if (selectedList != null) {
            for (String deviceId : selectedList) {
                boundDeviceIds.add(deviceId);
            }
        }

        int babyInfoSize = bundle.getInt("babyInfoSize", 0);

        StringBuilder sb = new StringBuilder();
        // Removes duplicates and sorts the ids through a TreeSet, then strips the trailing comma.
        // For example "b,a,b" becomes {a, b} and then "a,b". A single id is kept exactly as given.
        if (deviceIds.contains(",")) {
            String[] devices = deviceIds.split(",");
            TreeSet<String> treeSet = new TreeSet<>(Arrays.asList(devices));
            for (String deviceId : treeSet) {
                sb.append(deviceId).append(",");
            }
            selectedDeviceIds = sb.substring(0, sb.toString().length() - 1);
        } else {
            selectedDeviceIds = deviceIds;
        }


        switch (pageFlag) {
            case 2:
            case 5: {
                titleLayout.setRightImageResource(R.drawable.titlebar_setting_black);
                //修改宝宝信息
                if (!TextUtils.isEmpty(birthday)) {
                    birthdayText.setText(birthday);
                }
                if (!TextUtils.isEmpty(nickname)) {
                    nickNameEdit.setText(nickname);
                }
                // The device request started in initView is asynchronous, so allDevices is usually
                // still empty here. loadDeviceList calls updateNursingText again once the devices
                // arrive.
                updateNursingText();
                // Checking a radio button also triggers onCheckedChanged, which sets babySex again
                // and loads the placeholder.
                if (1 == babySex) {
                    ((RadioButton) sexRadioGroup.getChildAt(0)).setChecked(true);
                    GlideUtil.loadImageDefault(this, R.drawable.boy_baby, babyHeadIv);
                } else {
                    ((RadioButton) sexRadioGroup.getChildAt(1)).setChecked(true);
                    GlideUtil.loadImageDefault(this, R.drawable.girl_baby, babyHeadIv);
                }
                if (setDefault == 1) {
                    defaultBabyCheckBox.setChecked(true);
                    defaultFlag = 1;
                } else {
                    defaultBabyCheckBox.setChecked(false);
                    defaultFlag = 2;
                }

                // The storage key is resolved asynchronously; Glide loads the URL with the disk
                // cache disabled, so a replaced avatar under a new key is fetched fresh.
                if (!TextUtils.isEmpty(headImg)) {
                    OssUtils.downloadHeadCover(headImg, url -> {
                        GlideUtil.loadImageWithTransform(
                                MyFragmentBabyInfoActivity.this, url, R.drawable.default_head,
                                true, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE, babyHeadIv);
                        return Unit.INSTANCE;
                    });
                    // Set before the download finishes, so a sex change made in the meantime will
                    // not overwrite the avatar with a placeholder.
                    headImgSet = true;
                }
                // Mode 5 is edit mode without the device and avatar rows; its button and title
                // match modes 3 and 4.
                if (pageFlag == 5) {
                    nursingMachineLayout.setVisibility(View.GONE);
                    setHeadLayout.setVisibility(View.GONE);

                    saveButton.setText(ResourceUtils.getStringById(R.string.dialog_positive_button_ok));
                    titleLayout.setMiddleText(ResourceUtils.getStringById(R.string.setting_baby_info));
                }
                break;
            }
            case 3:
            case 4: {
                nursingMachineLayout.setVisibility(View.GONE);
                setHeadLayout.setVisibility(View.GONE);
                saveButton.setText(ResourceUtils.getStringById(R.string.dialog_positive_button_ok));
                titleLayout.setMiddleText(ResourceUtils.getStringById(R.string.setting_baby_info));
                break;
            }
            case 6: {
                nursingMachineLayout.setVisibility(View.GONE);
                setHeadLayout.setVisibility(View.GONE);
                saveButton.setText(ResourceUtils.getStringById(R.string.confirm_add_baby_info_btn_text1));
                titleLayout.setMiddleText(ResourceUtils.getStringById(R.string.add_baby_info));
                break;
            }
            // Covers flag 1 and any flag not listed. start always passes babyInfoSize 0 for a new
            // baby, so that baby is preselected as the default.
            default: {
                if (babyInfoSize == 0) {
                    defaultBabyCheckBox.setChecked(true);
                    defaultFlag = 1;
                } else {
                    defaultBabyCheckBox.setChecked(false);
                    defaultFlag = 2;
                }
                break;
            }
        }
        // 加载勋章
        loadMedals();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        /* 注册结果 */
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> onPhotoPicked(uri));

        /* 拍照结果回调：用 photoPath 上传新头像 */
        takePhotoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onCropResult(result)
        );
        titleLayout = findViewById(R.id.title);
        babyHeadIv = findViewById(R.id.babyHeadIv);
        nickNameEdit = findViewById(R.id.inputBabyNickName);
        sexRadioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        birthdayText = findViewById(R.id.inputBabyBirthday);
        nursingMachineText = findViewById(R.id.nursingMachineType);
        saveButton = findViewById(R.id.saveBabyInfo);
        babyHeadLayout = findViewById(R.id.babyHeadLayout);
        defaultBabyCheckBox = findViewById(R.id.babyDefalutcb);
        nursingMachineLayout = findViewById(R.id.nursingMachineLayout);
        setHeadLayout = findViewById(R.id.ll_set_head);
        medalLayout = findViewById(R.id.medalLayout);
        // The nickname passes through InputLengthFilter with 10 as its limit.
        nickNameEdit.setFilters(new InputFilter[]{new InputLengthFilter(10, this)});
        // initListeners disables the save button, and it stays disabled until a form change passes
        // isFormValid.
        initListeners();
        initMedalRecycler();
        loadDeviceList();
    }

    // 相册选择结果
    public final void onPhotoPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // 把 content:// 转成本地 File
        File src = PhotoPickUtil.INSTANCE.copyUriToFile(this, uri);
        if (src == null) {
            return;
        }
        uploadHeadImage(src.getAbsolutePath());
    }

    // 拍照结果
    public final void onCropResult(ActivityResult result) {
        // A cancelled camera run, or a path the helper never reported, leaves the avatar
        // unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || TextUtils.isEmpty(photoPath)) {
            return;
        }
        uploadHeadImage(photoPath);
    }

    // 保存勋章图片
    public final Unit onMedalSaved(String path, String filePic) {
        if (TextUtils.isEmpty(path)) {
            // 无网络图：直接保存本地路径到相册
            SimFileUtils.saveFileToAlbum(this, filePic, false);
        } else {
            // 有网络图：下载后保存到相册
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            OssUtils.downFromOSSDefault(
                    path,
                    PathConfig.basePath + File.separator + fileName,
                    this::onMedalDownloaded
            );
        }
        return Unit.INSTANCE;
    }

    // 下载完成回调
    public final Unit onMedalDownloaded(String orgFilePath) {
        if (!TextUtils.isEmpty(orgFilePath)) {
            SimFileUtils.saveFileToAlbum(this, orgFilePath, true);
            ToastUtil.showCenter(
                    this,
                    getResources().getString(R.string.file_download_success_to_album)
            );
        }
        return Unit.INSTANCE;
    }

    public final void selectMedalPage(int position) {
        // medalPopupView is built together with medalPopup in showMedalPopup, and positions match
        // the medal grid's adapter positions.
        medalPopupView.setCurrentItem(position);
    }

    // BasePopupView 显示控制
    public final void showMedalPopupPosition(int position) {
        // If medals have not loaded yet, the popup is not shown.
        if (medalPopup != null) {
            medalPopup.show();
        }
        // The page switch is posted 500 ms after show() so it runs once the popup has started
        // showing, on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> selectMedalPage(position),
                500
        );
    }

    // 校验表单
    private boolean isFormValid() {
        if (TextUtils.isEmpty(nickNameEdit.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(birthdayText.getText())) {
            return false;
        }

        String nickname = nickNameEdit.getText().toString().trim();
        String birthdayValue = birthdayText.getText().toString().trim();

        if (TextUtils.isEmpty(nickname)) return false;
        if (TextUtils.isEmpty(birthdayValue)) return false;
        return babySex != 0;
    }

    /**
     * Rejects only dates later than today within the current year; earlier years always pass. With
     * today as month 6 day 10 of the current year: day 12 of month 6 is rejected, any day of month
     * 7 is rejected, and any date in the previous year passes. A toast is shown on rejection.
     */
    public final boolean checkBirthdayValid(String year, String month, String day) {
        if (!TextUtils.isEmpty(year) && currentYear == Integer.parseInt(year)) {
            if (!TextUtils.isEmpty(month) && currentMonth == Integer.parseInt(month)) {
                if (!TextUtils.isEmpty(day) && currentDay < Integer.parseInt(day)) {
                    ToastUtil.showCenter(mActivity, getString(R.string.birthday_informal));
                    return false;
                }
            } else if (!TextUtils.isEmpty(month) && currentMonth < Integer.parseInt(month)) {
                ToastUtil.showCenter(mActivity, getString(R.string.birthday_informal));
                return false;
            }
        }
        return true;
    }


    /**
     * 查询用户绑定的设备列表
     */
    private void loadDeviceList() {
        String uid = String.valueOf(SpUtils.getString2(this, "USERUID"));
        String url = UrlBuilder.buildUrl("aibind/agora/bind/getDeviceByUserId", 0);
        OkHttp3Utils.getInstance().post(url,
                QueryParamUtil.wrapEncryptedData(DeviceApiSigner.signUserId(uid)),
                new GsonObjectCallback<GetDeviceInfoBean>() {
                    @Override
                    public void onError(Call call, IOException e) {
                        nursingMachineText.setText(R.string.baby_no_equipment_available);
                    }

                    @Override
                    public void onSuccess(GetDeviceInfoBean deviceInfoBean) {
                        // A null parsed body shows a failure toast and leaves the device label
                        // unchanged.
                        if (deviceInfoBean == null) {
                            ToastUtil.showCenter(MyFragmentBabyInfoActivity.this, getResources().getString(R.string.failed_to_get_data));
                            return;
                        }

                        // This status code sends the user to login; only status 1 is treated as
                        // success.
                        if (500713 == deviceInfoBean.getIs_success()) {
                            Router.redirectToLogin(MyFragmentBabyInfoActivity.this, true, true);//鉴权失败，需要重新登录
                        } else if (1 == deviceInfoBean.getIs_success()) {
                            List<DataBean> list = deviceInfoBean.getData();
                            allDevices.clear();

                            // Keeps only devices that UrlBuilder treats as nursing devices, or
                            // whose type equals 22.
                            for (DataBean data : list) {
                                if (UrlBuilder.isNursingDevice(data.getDeviceType()) ||
                                        data.getDeviceType() == 22) {
                                    allDevices.add(data);
                                }
                            }

                            // With no matching devices, dialogDevices stays empty and taps on the
                            // device row are ignored in onClick.
                            if (allDevices.isEmpty()) {
                                nursingMachineText.setText(R.string.baby_no_equipment_available);
                                return;
                            }

                            // A device is unbound when its id is not in the list passed in by the
                            // caller.
                            unboundDevices.clear();
                            for (DataBean d : allDevices) {
                                if (!boundDeviceIds.contains(d.getDeviceId())) {
                                    unboundDevices.add(d);
                                }
                            }

                            // Edit mode lists this baby's own devices first and checks positions 0
                            // to size-1. For example, with own devices [A] and unbound [B, C],
                            // dialogDevices is [A, B, C] and only position 0 is checked.
                            if (pageFlag == 2) {
                                for (DataBean data : allDevices) {
                                    if (Arrays.asList(selectedDeviceIds.split(",")).contains(data.getDeviceId())) {
                                        boundDevices.add(data);
                                    }
                                }
                                dialogDevices.addAll(boundDevices);
                                dialogDevices.addAll(unboundDevices);
                                for (int i = 0; i < boundDevices.size(); i++) {
                                    checkedMap.put(i, true);
                                }
                            } else if (pageFlag == 1) {
                                dialogDevices.addAll(unboundDevices);
                                for (int i = 0; i < dialogDevices.size(); i++) {
                                    checkedMap.put(i, true);
                                }
                            }
                            // Rebuilds selectedDeviceIds from the checked positions. For example,
                            // [A, B, C] with 0 and 1 checked gives "A,B". When nothing is checked,
                            // the value from initData is kept.
                            StringBuilder sb = new StringBuilder();
                            for (int j = 0; j < dialogDevices.size(); j++) {
                                Boolean value = checkedMap.get(j);
                                if (value != null && value) {
                                    sb.append(dialogDevices.get(j).getDeviceId()).append(",");
                                    dialogDevices.get(j).getDeviceName();
                                }
                            }
                            if (!sb.toString().isEmpty()) {
                                selectedDeviceIds = sb.substring(0, sb.length() - 1);
                            }

                            updateNursingText();

                        } else {
                            if (!TextUtils.isEmpty(deviceInfoBean.getMessage())) {
                                ToastUtil.showDefault(MyFragmentBabyInfoActivity.this, deviceInfoBean.getMessage());
                            }
                            nursingMachineText.setText(R.string.baby_no_equipment_available);
                        }
                    }
                });
    }

    /**
     * 初始化点击事件和 TextWatcher
     */
    private void initListeners() {
        // The button starts disabled; every form change afterwards recomputes its state.
        saveButton.setEnabled(false);
        saveButton.setClickable(false);
        saveButton.setFocusable(false);
        titleLayout.setOnLeftViewClickListener(this::onBackClick);
        titleLayout.setOnRightViewClickListener(this::onRightClick);
        babyHeadLayout.setOnClickListener(this);
        nursingMachineText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        birthdayText.setOnClickListener(this);
        sexRadioGroup.setOnCheckedChangeListener(this);
        defaultBabyCheckBox.setOnCheckedChangeListener(this);
        nickNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluates the form after each nickname keystroke; an invalid form leaves the
                // button disabled and half transparent.
                runOnUiThread(() -> {
                    saveButton.setEnabled(isFormValid());
                    saveButton.setClickable(isFormValid());
                    saveButton.setFocusable(isFormValid());
                    saveButton.setAlpha(isFormValid() ? 1f : 0.5f);
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // 返回按钮点击事件
    public final void onBackClick(View v) {
        ActivityUtils.finishActivity(mActivity);
    }

    // 删除按钮点击事件
    public final void onRightClick(View v) {
        showDeleteDialog();
    }

    // 上传头像
    public final Unit onMedalUploaded(String uploadUrl) {
        hideLoading();
        GlideUtil.loadImage(this, uploadUrl, R.drawable.default_head, babyHeadIv);
        headImgSet = true;
        return Unit.INSTANCE;
    }

    /**
     * 上传头像
     *
     * @param path 压缩图片路径
     */
    public void uploadHeadImage(String path) {
        // The loading indicator is cleared by onMedalUploaded on success, or by the failure
        // callback below.
        showLoading();
        PhotoPickUtil.INSTANCE.compressImage(this, path, file -> {
            // 成功回调，file = 压缩后生成的 File
            String orgUrl = userUid + File.separator + "UserFile" + File.separator + "head_" + System.currentTimeMillis() % 100000L + ".jpg";
            headImg = orgUrl;
            // The compressed file is deleted after upload, and the new key is then resolved to a
            // URL for display.
            OssUtils.uploadFile(file, orgUrl);
            com.blankj.utilcode.util.FileUtils.delete(file);
            OssUtils.downloadHeadCover(headImg, this::onMedalUploaded);
            return Unit.INSTANCE;
        }, e -> {
            // 失败回调，e = 异常
            hideLoading();
            return Unit.INSTANCE;
        });
    }

    /**
     * 提交宝宝信息（新增或更新）
     */
    public final void submitBabyInfo() {
        // The URL is chosen by mode: 1, 3, 4 and 6 create a baby, while 2 and 5 update one.
        showLoading();

        switch (pageFlag) {
            case 1:
            case 3:
            case 4:
            case 6:
                requestUrl = UrlBuilder.buildUrl("bind/baby/info/create", 0);
                break;
            case 2:
            case 5:
                requestUrl = UrlBuilder.buildUrl("bind/baby/info/update", 0);
                break;
        }

        // Mode 4 always sends parentingTop as 1, whatever the extras held.
        if (pageFlag == 4) {
            parentingTop = 1;
        }

        String babyName = (nickNameEdit.getText() != null) ? nickNameEdit.getText().toString().trim() : "";

        // Every form value is signed into one payload, which QueryParamUtil wraps as the request
        // body; the empty string fills the signer's eighth argument.
        String sign = ApiParams.signBabyDetail(
                birthday,
                babyName,
                babySex,
                userUid,
                selectedDeviceIds,
                babyId,
                headImg,
                "",
                defaultFlag,
                parentingTop);
        if (TextUtils.isEmpty(requestUrl)) {
            return;
        }

        OkHttp3Utils.getInstance().post(requestUrl, QueryParamUtil.wrapEncryptedData(sign), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onError(Call call, IOException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean == null) {
                    ToastUtil.showCenter(MyFragmentBabyInfoActivity.this, getString(R.string.failed_to_get_data));
                    return;
                }
                if (500713 == baseBean.getIs_success()) {
                    Router.redirectToLogin(mActivity, true, true);//鉴权失败，需要重新登录
                } else if (baseBean.getIs_success() == 1) {
                    if (pageFlag == 2 || pageFlag == 5) {
                        ToastUtil.showCenter(mActivity, getResources().getString(R.string.tv_update));
                    } else if (pageFlag == 1 || pageFlag == 3 || pageFlag == 4) {
                        ToastUtil.showCenter(mActivity, getResources().getString(R.string.simcam_add_face_success));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUpdate", true);
                    bundle.putString("babyId", babyId);
                    bundle.putString("dateBirth", birthday);
                    bundle.putInt("babySex", babySex);
                    bundle.putString("babyName", nickNameEdit.getText().toString().trim());
                    bundle.putString("headUrl", headImg);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    ActivityUtils.finishActivity(MyFragmentBabyInfoActivity.this);
                } else {
                    ToastUtil.showServiceError(mActivity, baseBean.getIs_success());
                }
            }
        });
    }

    /**
     * 提示选择设备的对话框
     *
     * @param list 传入对话框的设备列表
     */
    public final void showNursingDialog(List<DataBean> list, Map<Integer, Boolean> map) {
        // The device dialog works on the same list and position map that loadDeviceList built, so
        // positions in the selected map match dialogDevices.
        nursingDialog = ChoiceDialogs.Companion.getInstance().createNursingDialog(
                this,
                getResources().getString(R.string.baby_info_chose_nursing_title01),
                list,
                map,
                new NursingListener() {
                    @Override
                    public void onConfirm(Dialog dialog, Map<Integer, Boolean> selected) {

                        dialog.dismiss();
                        checkedMap = selected;
                        // Unlike loadDeviceList, the value is reset first, so unchecking every
                        // device clears the selection to "".
                        selectedDeviceIds = "";
                        StringBuilder sb = new StringBuilder();
                        for (int j = 0; j < list.size(); j++) {
                            Boolean value = checkedMap.get(j);
                            if (value != null && value) {
                                sb.append(list.get(j).getDeviceId()).append(",");
                                list.get(j).getDeviceName();
                            }
                        }
                        if (!sb.toString().isEmpty()) {
                            selectedDeviceIds = sb.substring(0, sb.length() - 1);
                        }

                        updateNursingText();


                        // The button state is recomputed after the device change, using the same
                        // rule as the other form inputs.
                        saveButton.setEnabled(isFormValid());
                        saveButton.setClickable(isFormValid());
                        saveButton.setFocusable(isFormValid());
                        saveButton.setAlpha(isFormValid() ? 1f : 0.5f);
                    }
                });

        nursingDialog.show();
    }

    public final void updateNursingText() {
        // Label rule: a single id shows the name of the matching device in allDevices, several ids
        // show a count, and no id shows either a no-devices or a not-selected text.
        if (!TextUtils.isEmpty(selectedDeviceIds)) {
            String[] array = selectedDeviceIds.split(",");
            if (array.length == 0) {
                nursingMachineText.setText(R.string.baby_no_equipment_available);
            } else if (array.length == 1) {
                for (DataBean d : allDevices) {
                    if (d.getDeviceId().equals(array[0])) {
                        nursingMachineText.setText(d.getDeviceName());
                        return;
                    }
                    if (!unboundDevices.isEmpty()) {
                        nursingMachineText.setText(R.string.select_song_none);
                    } else {
                        nursingMachineText.setText(R.string.baby_no_equipment_available);
                    }
                }
            } else {
                // For example "a,b,c" splits into 3 parts, and 3 is formatted into the
                // baby_nursing_num string.
                String format = String.format(getResources().getString(R.string.baby_nursing_num), array.length);
                nursingMachineText.setText(format);
            }
        } else {
            // With an empty selection, the label reads "no devices" only when there is nothing to
            // choose from.
            if (allDevices.isEmpty() || dialogDevices.isEmpty()) {
                nursingMachineText.setText(R.string.baby_no_equipment_available);
            } else {
                nursingMachineText.setText(R.string.select_song_none);
            }
        }
    }


    /**
     * 点击事件处理
     *
     * @param v 单击的 View 对象
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches clicks on the four views registered in initListeners; save re-checks the form
        // before submitting.
        int id = v.getId();

        if (id == R.id.babyHeadLayout) {
            showAvatarDialog();
        } else if (id == R.id.saveBabyInfo) {
            if (isFormValid()) {
                submitBabyInfo();
            }
        } else if (id == R.id.nursingMachineType) {
            if (!dialogDevices.isEmpty()) {
                showNursingDialog(dialogDevices, checkedMap);
            }
        } else if (id == R.id.inputBabyBirthday) {
            showBirthdayPicker();
        }
    }

    // 1. 删除对话框入口
    private void showDeleteDialog() {
        // This reuses the two-option avatar dialog with one red delete entry. As in
        // showAvatarDialog, the first option reports through onCancel, so tapping it opens the
        // confirmation.
        choiceDialog = DialogFactory.getInstance().createAvatarChoiceDialog(
                this,
                getResources().getString(R.string.delete),
                "",
                getResources().getColor(R.color.pic_delete_red, null),
                getResources().getColor(R.color.pic_delete_red, null),
                new DialogCallback() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        // 直接调用自家确认逻辑
                        showDeleteConfirm();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
        choiceDialog.show();
    }

    // 2. 真正的删除确认
    public final void showDeleteConfirm() {
        // A second dialog, so deletion always needs two deliberate taps; only its confirm button
        // sends the request.
        String contentText = getString(R.string.delete_sure);
        String cancelText = getResources().getString(R.string.Cancel);
        String confirmText = getResources().getString(R.string.confirm);

        CommonDialog.obtain(this)
                .setTitleText("")
                .setContentTextAndColor(
                        contentText,
                        getResources().getColor(R.color.color_remove_title, null))
                .setCancelTextAndColor(
                        cancelText,
                        getResources().getColor(R.color.dialog_cancel_color, null))
                .setConfirmTextAndColor(
                        confirmText,
                        getResources().getColor(R.color.red, null))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        deleteBabyInfo();
                    }
                })
                .show();
    }

    // 3. 真正发起删除请求
    public final void deleteBabyInfo() {
        // Deletion signs the current form values, including the device ids and avatar key, not
        // only babyId.
        String babyName = (nickNameEdit.getText() != null) ? nickNameEdit.getText().toString().trim() : "";
        String sign = ApiParams.signBabyInfo(
                babyId, // babyId
                birthday, // dateBirth
                selectedDeviceIds, // deviceIds
                headImg, // headUrl 上传后的地址
                babyName, // babyName
                babySex, // babySex
                userUid);
        requestUrl = UrlBuilder.buildUrl("bind/baby/info/delete", 0);
        OkHttp3Utils.getInstance().post(requestUrl, QueryParamUtil.wrapEncryptedData(sign), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onError(Call call, IOException e) {
                ToastUtil.showCenter(MyFragmentBabyInfoActivity.this, getString(R.string.failed_to_get_data));
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean == null) {
                    ToastUtil.showCenter(MyFragmentBabyInfoActivity.this, getString(R.string.failed_to_get_data));
                    return;
                }
                if (500713 == baseBean.getIs_success()) {
                    Router.redirectToLogin(MyFragmentBabyInfoActivity.this, true, true);//鉴权失败，需要重新登录
                } else if (baseBean.getIs_success() == 1) {
                    // The result carries isDelete so the caller can tell a deletion apart from an
                    // update.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUpdate", true);
                    bundle.putBoolean("isDelete", true);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    ActivityUtils.finishActivity(MyFragmentBabyInfoActivity.this);
                } else {
                    ToastUtil.showServiceError(mActivity, baseBean.getIs_success());
                }
            }
        });
    }

    private void showBirthdayPicker() {
        // Today's date is captured each time the picker opens, so checkBirthdayValid compares
        // against the current day.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Expects yyyy-MM-dd. For example "2023-05-09" gives year "2023", month "05" and day "09",
        // which are trimmed to "5" and "9" to match the picker's list entries.
        if (!TextUtils.isEmpty(birthday) && birthday.length() > 4) {
            birthYear = birthday.substring(0, 4);
            birthMonth = birthday.substring(birthday.indexOf("-") + 1, birthday.lastIndexOf("-"));
            birthDay = birthday.substring(birthday.lastIndexOf("-") + 1);
            if (birthMonth.startsWith("0")) {
                birthMonth = birthMonth.substring(1, 2);
            }
            if (birthDay.startsWith("0")) {
                birthDay = birthDay.substring(1, 2);
            }
        }

        // With no birthday, the indices come from empty strings; DateUtil decides which entry that
        // selects.
        yearIndex = DateUtil.indexOfYear(birthYear);
        monthIndex = DateUtil.indexOfMonth(birthMonth);
        dayIndex = DateUtil.indexOfDay(birthDay);

        BirthdayPickerDialog picker = BirthdayPickerDialog.getInstance(this)
                .setCancelText(
                        ResourceUtils.getStringById(R.string.common_dialog_cancel),
                        ResourceUtils.getColor(R.color.dialog_cancel_color)
                )
                .setConfirmText(
                        ResourceUtils.getStringById(R.string.common_dialog_confirm),
                        ResourceUtils.getColor(R.color.dialog_confirm_color)
                )
                .setItems(
                        DateUtil.getYearList(),
                        DateUtil.getMonthList(),
                        DateUtil.buildDefaultDayList(),
                        yearIndex, monthIndex, dayIndex
                )
                .setListener(new BirthdayPickerDialog.DatePickListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(
                            Dialog dialog,
                            String y, String m, String d,
                            int yIdx, int mIdx, int dIdx
                    ) {
                        yearIndex = yIdx;
                        monthIndex = mIdx;
                        dayIndex = dIdx;
                        dialog.dismiss();

                        // Suffixes are stripped before validation. A rejected date leaves birthday
                        // and the text unchanged, although the stored indices already point at the
                        // rejected pick.
                        if (!checkBirthdayValid(y.replace("年", ""), m.replace("月", ""), d.replace("日", ""))) {
                            return;
                        }

                        birthYear = y.replace("年", "");
                        birthMonth = m.replace("月", "");
                        birthDay = d.replace("日", "");
                        // Pads to two digits; for example picks of "2024年", "3月" and "7日" produce
                        // "2024-03-07".
                        if (birthMonth.length() < 2) {
                            birthMonth = "0" + birthMonth;
                        }
                        if (birthDay.length() < 2) {
                            birthDay = "0" + birthDay;
                        }
                        birthday = String.format("%s-%s-%s", birthYear, birthMonth, birthDay);
                        birthdayText.setText(birthday);

                        saveButton.setEnabled(isFormValid());
                        saveButton.setClickable(isFormValid());
                        saveButton.setFocusable(isFormValid());
                        saveButton.setAlpha(isFormValid() ? 1f : 0.5f);
                    }
                });

        picker.show(this);
    }
    /**
     * 初始化勋章列表
     */
    public final void initMedalRecycler() {
        // The grid has four columns; an item's adapter position is passed on as the popup page to
        // open.
        RecyclerView rv = findViewById(R.id.medalRecyclerView);
        medalAdapter = new MedalAdapter(new ArrayList<>());
        medalAdapter.setOnItemClickListener((adapter, view, position) -> showMedalPopupPosition(position));
        rv.addItemDecoration(new SpacingItemDecoration(DensityUtil.dpToPx(this, 9.5f), DensityUtil.dpToPx(this, 6.5f)));
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(medalAdapter);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The placeholder follows the sex only while no avatar has been loaded or uploaded.
        if (checkedId == R.id.maleBaby) {
            babySex = 1;
            if (!headImgSet) {
                GlideUtil.loadImageDefault(this, R.drawable.boy_baby, babyHeadIv);
            }
        } else if (checkedId == R.id.femalBaby) {
            babySex = 2;
            if (!headImgSet) {
                GlideUtil.loadImageDefault(this, R.drawable.girl_baby, babyHeadIv);
            }
        }
        saveButton.setEnabled(isFormValid());
        saveButton.setClickable(isFormValid());
        saveButton.setFocusable(isFormValid());
        saveButton.setAlpha(isFormValid() ? 1f : 0.5f);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps the checkbox onto defaultFlag, 1 for default and 2 otherwise. Re-setting the same
        // checked state does not trigger the listener again.
        if (isChecked) {
            defaultBabyCheckBox.setChecked(true);
            defaultFlag = 1;
        } else {
            defaultBabyCheckBox.setChecked(false);
            defaultFlag = 2;
        }
    }

    //显示宝宝勋章功能
    public final void loadMedals() {
        // Keeps only medals whose month appears among the age labels built from the birthday; the
        // row is hidden when none match.
        BabyMedalHelper.INSTANCE.fetchMedals(this, list -> {
            Map<String, String> medals = BabyMedalHelper.INSTANCE.buildAgeLabels(birthday);
            List<BabyMedalData> newList = new ArrayList<>();
            for (BabyMedalData bean : list) {
                if (medals.get(bean.getMonth()) != null) {
                    newList.add(bean);
                }
            }
            medalLayout.setVisibility(newList.isEmpty() ? View.GONE : View.VISIBLE);
            medalAdapter.setNewData(newList);
            // The popup receives the same filtered list as the grid, so grid positions and popup
            // pages line up.
            showMedalPopup(newList);
            return Unit.INSTANCE;
        });
    }

    public final void showMedalPopup(List<BabyMedalData> medals) {
        medalPopupView = new BabyMedalPopupView(this, medals, this::onMedalSaved);

        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();

        // Width is capped at the short screen side and height at the long side; for example a
        // 1080x2400 screen gives 1080 and 2400 in either orientation.
        medalPopup = new XPopup.Builder(this)
                .hasShadowBg(Boolean.TRUE)
                .maxWidth(Math.min(screenWidth, screenHeight))
                .maxHeight(Math.max(screenWidth, screenHeight))
                .enableDrag(false)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.TRUE)
                .setPopupCallback(new SimpleCallback())
                .asCustom(medalPopupView);
    }

    private void showAvatarDialog() {
        // 1.1 选项文字
        String cameraText = getResources().getString(R.string.personal_camera);
        String albumText = getResources().getString(R.string.personal_album);

        // 1.2 颜色
        int cameraColor = getResources().getColor(R.color.black, null);
        int albumColor = getResources().getColor(R.color.black, null);

        // 2. 创建头像选择对话框
        choiceDialog = DialogFactory.getInstance().createAvatarChoiceDialog(
                this,
                cameraText,
                albumText,
                cameraColor,
                albumColor,
                new DialogCallback() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        // 拍照
                        PhotoPickUtil.INSTANCE.takePhotoWithPermission(
                                MyFragmentBabyInfoActivity.this,
                                takePhotoLauncher,
                                path -> {
                                    photoPath = path;
                                    return Unit.INSTANCE;
                                });
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // 从相册选择
                        PhotoPickUtil.INSTANCE.launchGalleryPicker(MyFragmentBabyInfoActivity.this, pickImageLauncher);
                        dialog.dismiss();
                    }
                }
        );

        // 3. 显示对话框
        choiceDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismisses any dialogs that are still open so they do not outlive the activity, and drops
        // the references to them.
        super.onDestroy();
        if (choiceDialog != null) {
            choiceDialog.dismiss();
            choiceDialog = null;
        }
        if (nursingDialog != null) {
            nursingDialog.dismiss();
            nursingDialog = null;
        }
        CommonDialog.obtain(mActivity).dismiss();
    }

}
