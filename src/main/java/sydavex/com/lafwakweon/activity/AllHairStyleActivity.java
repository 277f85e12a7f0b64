/*
 * Shows one of six hairstyle image sets in a three-column grid, chosen by the int "flag" extra
 * that start() sets. Tapping any image opens a one-option dialog. Choosing that option launches a
 * media picker through PickerMediaContract, and a qualifying result is sent on to
 * HairDiyActivity.start. initData also passes two containers to showSplitAd. onAdClosed is the
 * single entry point to the dialog, so the dialog opens both on an item tap and whenever the
 * superclass calls onAdClosed.
 */
package sydavex.com.lafwakweon.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.Arrays;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.adapter.OnlyImgAdapter;
import sydavex.com.lafwakweon.decoration.GridSpaceItemDecoration;

public class AllHairStyleActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Registered in initData and used by launchPicker, so the pick dialog can only work after
     * initData has run.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    private OnlyImgAdapter adapter;
    /**
     * ID arrays handed to the adapter. loadStyles maps styleType 0 to 5 onto male short, male
     * medium, male long, female short, female medium and female long, in the same order as the
     * titles array in initData.
     */
    private Integer[] maleLongStyles = {2131558609, 2131558612, 2131558606, 2131558613, 2131558614, 2131558615,
            2131558608, 2131558610, 2131558611, 2131558607};
    private Integer[] maleMediumStyles = {2131558546, 2131558547, 2131558548, 2131558518, 2131558529, 2131558540,
            2131558544, 2131558545, 2131558549, 2131558519, 2131558520, 2131558521, 2131558522, 2131558523, 2131558524,
            2131558525, 2131558526, 2131558527, 2131558528, 2131558530, 2131558531, 2131558532, 2131558533, 2131558534,
            2131558535, 2131558536, 2131558537, 2131558538, 2131558539, 2131558541, 2131558542, 2131558543};
    private Integer[] maleShortStyles = {2131558594, 2131558602, 2131558603, 2131558550, 2131558561, 2131558572,
            2131558583, 2131558604, 2131558605, 2131558551, 2131558552, 2131558553, 2131558554, 2131558555, 2131558556,
            2131558557, 2131558558, 2131558559, 2131558560, 2131558562, 2131558563, 2131558564, 2131558565, 2131558566,
            2131558567, 2131558568, 2131558569, 2131558570, 2131558571, 2131558573, 2131558574, 2131558575, 2131558576,
            2131558577, 2131558578, 2131558579, 2131558580, 2131558581, 2131558582, 2131558584, 2131558585, 2131558586,
            2131558587, 2131558588, 2131558589, 2131558590, 2131558591, 2131558592, 2131558593, 2131558595, 2131558596,
            2131558597, 2131558598, 2131558599, 2131558600, 2131558601};
    private Integer[] femaleLongStyles = {2131558750, 2131558770, 2131558771, 2131558772, 2131558761, 2131558768,
            2131558769, 2131558773, 2131558774, 2131558751, 2131558752, 2131558753, 2131558754, 2131558755, 2131558756,
            2131558757, 2131558758, 2131558759, 2131558760, 2131558762, 2131558763, 2131558764, 2131558765, 2131558766,
            2131558767};

    private Integer[] femaleMediumStyles = {2131558775, 2131558814, 2131558815, 2131558786, 2131558797, 2131558808,
            2131558816, 2131558817, 2131558818, 2131558776, 2131558777, 2131558778, 2131558779, 2131558780, 2131558781,
            2131558782, 2131558783, 2131558784, 2131558785, 2131558787, 2131558788, 2131558789, 2131558790, 2131558791,
            2131558792, 2131558793, 2131558794, 2131558795, 2131558796, 2131558798, 2131558799, 2131558800, 2131558801,
            2131558802, 2131558803, 2131558804, 2131558805, 2131558806, 2131558807, 2131558809, 2131558810, 2131558811,
            2131558812, 2131558813};

    private Integer[] femaleShortStyles = {2131558852, 2131558819, 2131558853, 2131558854, 2131558830, 2131558841,
            2131558855, 2131558856, 2131558857, 2131558820, 2131558821, 2131558822, 2131558823, 2131558824, 2131558825,
            2131558826, 2131558827, 2131558828, 2131558829, 2131558831, 2131558832, 2131558833, 2131558834, 2131558835,
            2131558836, 2131558837, 2131558838, 2131558839, 2131558840, 2131558842, 2131558843, 2131558844, 2131558845,
            2131558846, 2131558847, 2131558848, 2131558849, 2131558850, 2131558851};
    /**
     * Index taken from the "flag" extra. It picks both the image set and the top-bar title.
     */
    private int styleType = 0;

    /**
     * The tapped position is ignored: every item opens the same pick dialog by way of onAdClosed.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onAdClosed();
    }


    private void onBackClick(View view) {
        finish();
    }


    /**
     * Dialog item callback. The dialog has one item, so i is always 0 and is not checked. It
     * builds a fresh PickerMediaParameter, calls image() and requestCode(1) on it, and launches the
     * picker registered in initData.
     */
    private void launchPicker(DialogInterface dialogInterface, int i) {
        PickerMediaParameter request = new PickerMediaParameter();
        request.image();
        request.requestCode(1);
        pickerLauncher.launch(request);
    }

    /**
     * Replaces the adapter's data with the chosen array. For example, flag 4 gives
     * femaleMediumStyles, 44 entries, which fill 15 rows of the 3-column grid: 14 full rows and a
     * last row of 2. A value outside 0 to 5 matches no case and loads nothing.
     */
    private void loadStyles() {
        switch (styleType) {
            case 0:
                adapter.setList(Arrays.asList(maleShortStyles));
                break;
            case 1:
                adapter.setList(Arrays.asList(maleMediumStyles));
                break;
            case 2:
                adapter.setList(Arrays.asList(maleLongStyles));
                break;
            case 3:
                adapter.setList(Arrays.asList(femaleShortStyles));
                break;
            case 4:
                adapter.setList(Arrays.asList(femaleMediumStyles));
                break;
            case 5:
                adapter.setList(Arrays.asList(femaleLongStyles));
                break;
        }
    }

    /**
     * tag must be 0 to 5, and it travels to initData as the "flag" extra.
     */
    public static void start(Context context, int tag) {
        Intent intent = new Intent(context, AllHairStyleActivity.class);
        intent.putExtra("flag", tag);
        context.startActivity(intent);
    }

    private void showPickDialog() {
        String[] items = new String[]{"相册"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AllHairStyleActivity.this);
        builder.setTitle("请选择一张照片");
        builder.setItems(items, this::launchPicker);
        builder.show();
    }

    @Override
    protected int getLayoutId() {
        return 2131492913;
    }

    @Override
    protected void initData() {
        // Falls back to 0, male short, when the intent has no "flag" extra.
        styleType = getIntent().getIntExtra("flag", 0);

        adapter = new OnlyImgAdapter();
        adapter.setOnItemClickListener(this::onItemClick);

        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.addItemDecoration(new GridSpaceItemDecoration(3, 10, 10));
        list.setAdapter(adapter);

        String[] hairstyleTitles = new String[]{"男生-短发", "男生-中发", "男生-长发","女生-短发", "女生-中发", "女生-长发"};
        // styleType must be 0 to 5. Any other value throws ArrayIndexOutOfBoundsException here,
        // before loadStyles runs.
        topBar.setTitle(hairstyleTitles[styleType]);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        loadStyles();
        // Both containers are looked up by raw ID and passed to showSplitAd after the grid has
        // been loaded.
        ViewGroup splitContainer=findViewById(2131296332);
        ViewGroup bannerContainer=findViewById(2131296333);
        showSplitAd( splitContainer, bannerContainer);

        // The callback acts only when result.isPicked() and result.getRequestCode() is exactly 1. It
        // then casts the first element of result.getResultData() to MediaModel and passes
        // media.getPath() to HairDiyActivity.start. Any other result is ignored without feedback.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public void onActivityResult(PickerMediaResult result) {
                if (result.isPicked()) {
                    if (result.getRequestCode() == 1) {
                        MediaModel media = result.getResultData().get(0);
                        HairDiyActivity.start(AllHairStyleActivity.this, media.getPath());
                        return;
                    }
                }
            }
        });
    }

    /**
     * Overridden so that the superclass's ad-closed callback and item taps both lead to the same
     * pick dialog.
     */
    @Override
    protected void onAdClosed() {
        showPickDialog();
    }
}
