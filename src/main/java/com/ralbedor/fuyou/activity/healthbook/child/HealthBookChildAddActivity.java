/*
 * Collects a new child's details from tappable items, a date picker, an option list and a dialog,
 * checks three required values, then builds a HealthBookChildAddBean for ChildAddPresenter.
 * onCreate must run before any item is tapped, because it binds the views and builds the dialog,
 * its option list and the birthday picker that the click methods use. Most choices go straight
 * into an item's shown value. The photo path and the birth order are also kept in fields, because
 * the bean needs them in another form than the shown text.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.ChildAddPresenter;
import com.ralbedor.fuyou.widget.healthbook.HealthBookChildAddRadioDialog;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildPlainView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildAddBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Form that adds a child to the health book: name, photo, sex, birthday, birth order, number, ID
 * card and address. The photo is uploaded by the presenter before the child is added; on success
 * the screen closes.
 */
public class HealthBookChildAddActivity extends HealthBookChildFormActivity implements HealthBookChildPlainView {

    /**
     * ButterKnife.bind in onCreate fills these fields from the layout ids; they are null before
     * that and after the binding is undone.
     */
    @BindView(R.id.health_book_child_add_item_name)
    HealthBookDetailItemView mNameItemView;
    @BindView(R.id.health_book_child_add_item_image)
    HealthBookDetailItemView mImageItemView;
    @BindView(R.id.health_book_child_add_item_sex)
    HealthBookDetailItemView mSexItemView;
    @BindView(R.id.health_book_child_add_item_birthday)
    HealthBookDetailItemView mBirthdayItemView;
    @BindView(R.id.health_book_child_add_item_gravida)
    HealthBookDetailItemView mGravidaItemView;
    @BindView(R.id.health_book_child_add_item_number)
    HealthBookDetailItemView mNumberItemView;
    @BindView(R.id.health_book_child_add_item_idcard)
    HealthBookDetailItemView mIdcardItemView;
    @BindView(R.id.health_book_child_add_item_address)
    HealthBookDetailItemView mAddressItemView;
    @BindView(R.id.health_book_child_add_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    /**
     * This screen makes only one photo request, so onPhotoPicked does not check the code.
     */
    private static final int REQUEST_PHOTO = 1;

    /**
     * Local address ("file://...") of a picked photo, or the stored address of the child being
     * edited; null when there is none.
     */
    String imagePath;

    /**
     * Birth order; 0 until one is chosen.
     */
    int gravida;

    private TimePickerView timePicker;
    private HealthBookChildAddRadioDialog gravidaDialog;
    private List<String> gravidaItems;

    /**
     * Created together with the activity object, before onCreate has bound any view.
     */
    ChildAddPresenter presenter = new ChildAddPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_add);
        // Must follow setContentView, because the binding looks up views in the content that was
        // just set.
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getTitleText());

        gravidaDialog = new HealthBookChildAddRadioDialog(this);
        // Read once and shared by the dialog, its listener and showGravida, so positions mean the
        // same thing in all three.
        gravidaItems = Arrays.asList(getResources().getStringArray(R.array.health_book_child_gravida));

        timePicker = buildDatePicker(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The birthday is kept only as the formatted text shown in the item; submit reads
                // that text back.
                mBirthdayItemView.setValue(formatDate(date));
            }
        });
    }

    protected String getTitleText() {
        return "添加宝宝";
    }

    @OnClick(R.id.health_book_child_add_item_image)
    public void imageAction() {
        pickPhoto(REQUEST_PHOTO);
    }

    @Override
    protected void onPhotoPicked(int requestCode, String path) {
        // Stored apart from the item so that submit sends the path and not the shown image.
        imagePath = path;
        mImageItemView.loadImage(path);
    }

    @OnClick(R.id.health_book_child_add_item_sex)
    public void sexAction() {
        List<String> sexItems = Arrays.asList(getResources().getStringArray(R.array.health_sex));
        // The option list opens inside this screen, and sexListener hides it again once a choice
        // is made.
        mAddRecyclerView.showOptions(sexListener, "性别", sexItems);
    }

    ItemClickListener sexListener = new ItemClickListener() {
        @Override
        public void onItemClick(String str, int position) {
            // Hides the list before storing the choice, so every pick closes it.
            mAddRecyclerView.setVisibility(View.GONE);
            mSexItemView.setValue(str);
        }
    };

    @OnClick(R.id.health_book_child_add_item_birthday)
    public void birthdayAction() {
        timePicker.show();
    }

    @OnClick(R.id.health_book_child_add_item_gravida)
    public void gravidaAction() {
        gravidaDialog.show(gravidaItems, "胎次", gravidaListener, InputType.TYPE_CLASS_NUMBER, 2, "请输入第几胎");
    }

    HealthBookChildAddRadioDialog.ChildRadioResultListener gravidaListener = new HealthBookChildAddRadioDialog.ChildRadioResultListener() {
        @Override
        public void onResult(String result, String shuru) {
            // The listed items stand for the first and second child; the last one takes the
            // typed number.
            int position = gravidaItems.indexOf(result);
            // Example with three items: picking the second gives position 1 and showGravida(2).
            // Picking the last with "4" typed gives showGravida(4). A result not in the list gives
            // indexOf -1 and showGravida(0), which clears the item.
            if (position == gravidaItems.size() - 1) {
                try {
                    showGravida(Integer.parseInt(shuru));
                } catch (NumberFormatException e) {
                    // Empty or non-numeric input leaves gravida and the item unchanged and only
                    // shows a hint.
                    showToast("请输入第几胎");
                }
            } else {
                showGravida(position + 1);
            }
        }
    };

    /**
     * Stores the number for the bean and chooses its display text. With three items, 0 or less
     * clears the item, 1 and 2 show items 0 and 1, and 3 or more shows "第N胎" instead of the last
     * item.
     */
    void showGravida(int value) {
        gravida = value;
        if (value <= 0) {
            mGravidaItemView.setValue(null);
        } else if (value <= gravidaItems.size() - 1) {
            mGravidaItemView.setValue(gravidaItems.get(value - 1));
        } else {
            mGravidaItemView.setValue("第" + value + "胎");
        }
    }

    /**
     * Name, sex and birthday are required; the other items may stay empty.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checks stop at the first empty required item, so only one hint shows at a time.
        if (R.id.submit == item.getItemId()) {
            if (TextUtils.isEmpty(mNameItemView.getValueStr())) {
                showToast("请输入宝宝姓名");
            } else if (TextUtils.isEmpty(mSexItemView.getValueStr())) {
                showToast("请选择宝宝性别");
            } else if (TextUtils.isEmpty(mBirthdayItemView.getValueStr())) {
                showToast("请选择宝宝生日");
            } else {
                // Hides the keyboard before the wait dialog opens over the form.
                mNameItemView.hideKeyboard();
                waitDialog.show("提交中");
                submit();
            }
            // Returns true for every submit press, valid or not, so the base class never handles
            // it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds the child; the presenter answers through refresh or showChildAddError.
     */
    protected void submit() {
        // Optional items are copied as they read, even when empty. gravida is 0 if it was never
        // chosen, and imagePath is null if no photo was picked.
        HealthBookChildAddBean bean = new HealthBookChildAddBean();
        bean.setName(mNameItemView.getValueStr());
        bean.setImage(imagePath);
        bean.setSex(mSexItemView.getValueStr());
        bean.setBirthDay(mBirthdayItemView.getValueStr());
        bean.setGravida(gravida);
        bean.setNumber(mNumberItemView.getValueStr());
        bean.setIdcard(mIdcardItemView.getValueStr());
        bean.setAddress(mAddressItemView.getValueStr());
        presenter.addChild(this, bean);
    }

    @Override
    public void showChildAddError(String message) {
        showFailure(message);
    }

    /**
     * The server took the child: the screen closes, and the screen below reloads its list.
     */
    @Override
    public void refresh() {
        showSaved();
    }
}
