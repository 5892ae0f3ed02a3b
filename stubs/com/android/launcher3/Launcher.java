// Stand-in for the base launcher framework's Launcher activity: it inflates the launcher layout,
// joins the model and binds its results, moves between the home screen and all apps through the
// state manager, starts apps and writes item changes through the model writer.
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsGridAdapter;
import com.android.launcher3.allapps.AllAppsTransitionController;
import com.android.launcher3.allapps.BaseAdapterProvider;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.ModelWriter;
import com.android.launcher3.model.data.AppInfo;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.notification.NotificationKeyData;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.popup.SystemShortcut;
import com.android.launcher3.statemanager.StateManager;
import com.android.launcher3.touch.ItemLongClickListener;
import com.android.launcher3.util.PackageUserKey;
import com.android.launcher3.views.OptionsPopupView;
import com.android.launcher3.views.ScrimView;
import com.java.fxlauncher.allapps.FXAllAppsTransitionController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class Launcher extends BaseDraggingActivity implements BgDataModel.Callbacks {
    protected LauncherModel mModel;
    protected IconCache mIconCache;
    protected DragLayer mDragLayer;
    protected Workspace<?> mWorkspace;
    protected Hotseat mHotseat;
    public AllAppsContainerView mAppsView;
    protected ScrimView mScrimView;
    public AllAppsTransitionController mAllAppsController;
    private StateManager mStateManager;
    private ModelWriter mModelWriter;
    private final Set<PackageUserKey> mDotPackages = new HashSet<>();

    public static Launcher getLauncher(Context context) {
        while (!(context instanceof Launcher) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Launcher ? (Launcher) context : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState app = LauncherAppState.getInstance(this);
        mModel = app.getModel();
        mIconCache = app.getIconCache();
        mDeviceProfile = app.getInvariantDeviceProfile().getDeviceProfile(this);
        // hasVerticalHotseat is fixed false here, unlike Launcher3, which passes whether the
        // device profile uses a vertical bar layout.
        mModelWriter = mModel.getWriter(false, true, this);
        mAllAppsController = new FXAllAppsTransitionController(this);
        setContentView(R.layout.fx_launcher);
        setupViews();
        mAllAppsController.setupViews(mScrimView, mAppsView);
        mStateManager = new StateManager(this);
        mStateManager.goToState(LauncherState.NORMAL, false);
        ViewCompat.setOnApplyWindowInsetsListener(mDragLayer, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            mDragLayer.setInsets(new Rect(bars.left, bars.top, bars.right, bars.bottom));
            return insets;
        });
        mModel.addCallbacks(this);
        mModel.startLoader();
    }

    protected void setupViews() {
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        mHotseat = findViewById(R.id.hotseat);
        mAppsView = findViewById(R.id.apps_view);
        mScrimView = findViewById(R.id.scrim_view);
        mHotseat.setGridSize(mDeviceProfile.inv.numHotseatIcons, 1);
        CellLayout page = (CellLayout) LayoutInflater.from(this).inflate(R.layout.fx_workspace_screen, mWorkspace, false);
        page.setGridSize(mDeviceProfile.inv.numColumns, mDeviceProfile.inv.numRows);
        mWorkspace.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A long press on empty home space opens the options menu where it was pressed.
        float[] touch = new float[2];
        page.setOnTouchListener((v, ev) -> {
            touch[0] = ev.getRawX();
            touch[1] = ev.getRawY();
            return false;
        });
        page.setOnLongClickListener(v -> {
            int[] layer = new int[2];
            mDragLayer.getLocationOnScreen(layer);
            return OptionsPopupView.showDefaultOptions(this, touch[0] - layer[0], touch[1] - layer[1]) != null;
        });
    }

    /** Puts the home-screen apps in their cells on the first page or the hotseat. */
    @Override
    public void bindWorkspaceItems(ArrayList<ItemInfo> items) {
        CellLayout page = (CellLayout) mWorkspace.getPageAt(0);
        page.removeAllViews();
        mHotseat.removeAllViews();
        for (ItemInfo item : items) {
            CellLayout parent = item.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT ? mHotseat
                    : item.container == LauncherSettings.Favorites.CONTAINER_DESKTOP && item.screenId == 0 ? page : null;
            if (parent == null) continue;
            BubbleTextView icon = (BubbleTextView) getLayoutInflater().inflate(R.layout.fx_app_icon, parent, false);
            icon.applyFromApplicationInfo((AppInfo) item);
            icon.setOnClickListener(getItemOnClickListener());
            icon.setOnLongClickListener(ItemLongClickListener.INSTANCE_WORKSPACE);
            parent.addViewToCellLayout(icon, -1, item.id, new CellLayout.LayoutParams(item.cellX, item.cellY, 1, 1), false);
        }
    }

    @Override
    protected void onDestroy() {
        mModel.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        AbstractFloatingView topView = AbstractFloatingView.getTopOpenView(this);
        if (topView != null && topView.onBackPressed()) return;
        if (!isInState(LauncherState.NORMAL)) {
            mStateManager.goToState(LauncherState.NORMAL);
        }
        // On the home screen with nothing open, back does nothing: the launcher stays.
    }

    @Override
    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    public Workspace<?> getWorkspace() {
        return mWorkspace;
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    public AllAppsTransitionController getAllAppsController() {
        return mAllAppsController;
    }

    public StateManager getStateManager() {
        return mStateManager;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public ModelWriter getModelWriter() {
        return mModelWriter;
    }

    public boolean isInState(LauncherState state) {
        return mStateManager.getState() == state;
    }

    /**
     * Empty here, unlike Launcher3, which reacts to a state change, for example by cancelling a
     * drag in progress.
     */
    public void onStateSetStart(LauncherState state) {
    }

    /** Adds a search view type provider to the all-apps grid; this launcher adds none. */
    public BaseAdapterProvider createSearchAdapterProvider(AllAppsContainerView appsView) {
        // The provider supports no view type, so the grid shows only apps, unlike Launcher3, whose
        // default provider adds search result views.
        return new BaseAdapterProvider() {
            @Override
            public boolean isViewSupported(int viewType) {
                return false;
            }

            @Override
            public AllAppsGridAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater,
                    ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindView(AllAppsGridAdapter.ViewHolder holder, int position) {
            }
        };
    }

    /** The notification listener's news: which packages now have notifications. */
    public void setNotificationDots(Set<PackageUserKey> packages) {
        Set<PackageUserKey> changed = new HashSet<>(mDotPackages);
        changed.addAll(packages);
        mDotPackages.clear();
        mDotPackages.addAll(packages);
        updateNotificationDots(changed::contains);
    }

    public boolean hasNotificationDot(ItemInfo info) {
        PackageUserKey key = PackageUserKey.fromItemInfo(info);
        return key != null && mDotPackages.contains(key);
    }

    public void updateNotificationDots(Predicate<PackageUserKey> updatedDots) {
        mWorkspace.updateNotificationDots(updatedDots);
    }

    /** Opens the popup for a long-pressed app icon. */
    public boolean showItemPopup(View icon) {
        return icon instanceof BubbleTextView
                && PopupContainerWithArrow.showForIcon((BubbleTextView) icon) != null;
    }

    /** The system shortcuts an app's popup offers. */
    public Stream<SystemShortcut.Factory> getSupportedShortcuts() {
        // Only app info here, unlike Launcher3, which also offers the widgets and install
        // shortcuts.
        return Stream.of(SystemShortcut.APP_INFO);
    }

    /** One key for an item whose package has notifications. */
    public List<NotificationKeyData> getNotificationKeysForItem(ItemInfo info) {
        // A single empty key here, unlike Launcher3, which returns the package's real notification
        // keys from its popup data provider.
        return hasNotificationDot(info)
                ? Collections.singletonList(new NotificationKeyData())
                : Collections.emptyList();
    }
}
