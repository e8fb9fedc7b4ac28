/*
 * Fragment form of the picture-group editor: every entry of list is an OrderDetailImgBean whose
 * images are URL strings followed, while there is room, by an R.mipmap.icon_add_img placeholder
 * for a free slot. setNormalData loads the groups, and verifyPic and getUrlStr read them back.
 * imgClickInit stores the tapped group, index and old URL in the temp fields, and onClickImg,
 * setImageData and onDelServerFile all depend on that stored state, so imgClickInit must succeed
 * before them; setImageData also needs serverImgUrl.
 */
package com.obnoria.newproject.base.img;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseUploadImgFragment<P extends BasePresenter, V extends BaseView> extends BaseFragment<P, V> {
    public List<Object> list = new ArrayList<>();
    public OrderDetailImgAdapter adapter;
    public boolean isReadWrite = true;
    public OrderDetailImgBean tempBean;
    /**
     * Null for a tap on the trailing placeholder (add a picture); otherwise the tapped entry's
     * text (replace that picture).
     */
    public String tempServerOldPath;
    public int tempPosition;
    public String tempImgType;
    public int tempMaxSize = 1;
    public AlbumUtils.CallBackListListener choosePhotoImgCallBackListListener;
    public List<String> uploadLocalPaths = new ArrayList<>();
    public String serverImgUrl = null;

    public abstract void initDataAdapter();

    /**
     * 给图片链接赋值
     *
     * @param strList
     */
    public void setNormalData(List<String> strList) {
        int maxSize;
        for (int i = 0; i < list.size(); i++) {
            OrderDetailImgBean orderDetailImgBean = (OrderDetailImgBean) list.get(i);
            List<Object> imgs = orderDetailImgBean.getImgs();
            List<String> tempImgUrl = null;
            try {
                // Entry i of strList is split on commas for group i; if that fails, for example
                // past the end of strList, the group is cleared.
                tempImgUrl = Arrays.asList(strList.get(i).split(","));
            } catch (Exception e) {
                tempImgUrl = new ArrayList<>();
            }
            imgs.clear();
            imgs.addAll(tempImgUrl);
            // Read-only groups never get the placeholder; read-write groups get it only below
            // their limit, e.g. two URLs with maxSize 3 give [u1, u2, placeholder].
            if (isReadWrite) {
                maxSize = orderDetailImgBean.getMaxSize();
                if (tempImgUrl.size() < maxSize) {
                    imgs.add(R.mipmap.icon_add_img);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 验证 图片是否 都满足
     *
     * @return
     */
    public boolean verifyPic() {
        // Assumes list holds only OrderDetailImgBean entries. An empty group, or one whose first
        // entry is the placeholder and so holds no picture, shows a dialog with its imgType and
        // returns false at once.
        for (OrderDetailImgBean imgBean : ((List<OrderDetailImgBean>) (List) list)) {
            if (imgBean.getImgs().size() <= 0) {
                DialogManager.showSureDialog(mContext, 3, imgBean.getImgType() + " 图片数不满足最低要求！");
                return false;
            }
            if (imgBean.getImgs().get(0).equals(R.mipmap.icon_add_img)) {
                DialogManager.showSureDialog(mContext, 3, imgBean.getImgType() + " 图片数不满足最低要求！");
                return false;
            }
        }
        return true;
    }

    /**
     * 获取后台要得字符串
     *
     * @return
     */
    public String getUrlStr() {
        StringBuilder urlStr = new StringBuilder();
        // Joins every real URL, trimmed, across groups: [" a ", placeholder] and [b] yield "a,b";
        // blanks, placeholders, non-bean entries and null lists are skipped.
        for (Object o : list) {
            if (!(o instanceof OrderDetailImgBean)) continue;
            OrderDetailImgBean imgBean = (OrderDetailImgBean) o;
            if (imgBean.getImgs() == null) continue;
            for (Object img : imgBean.getImgs()) {
                if (img.equals(R.mipmap.icon_add_img)) continue;
                String url = img.toString().trim();
                if (url.isEmpty()) continue;
                if (urlStr.length() > 0) {
                    urlStr.append(",");
                }
                urlStr.append(url);
            }
        }
        return urlStr.toString();
    }

    /**
     * 一些临时变量的初始化
     *
     * @param groupPosition
     * @param childrenPosition
     * @param imgType
     */
    public boolean imgClickInit(int groupPosition, int childrenPosition, String imgType) {
        // On false the temp fields keep their earlier values, so a caller must not go on to
        // onClickImg.
        if (!(list.get(groupPosition) instanceof OrderDetailImgBean))
            return false;
        OrderDetailImgBean orderDetailImgBean = (OrderDetailImgBean) list.get(groupPosition);
        if (childrenPosition >= orderDetailImgBean.getImgs().size())
            return false;
        tempBean = (OrderDetailImgBean) list.get(groupPosition);
        tempServerOldPath = childrenPosition == tempBean.getImgs().size() - 1 && tempBean.getImgs().get(childrenPosition).equals(R.mipmap.icon_add_img) ? null : tempBean.getImgs().get(childrenPosition).toString();
        tempPosition = childrenPosition;
        tempImgType = imgType;
        tempMaxSize = tempBean.getMaxSize();
        return true;
    }

    /**
     * 点击选择了图片
     */
    public void onClickImg() {
        // One photo for a replacement; for an add, one per free slot with the placeholder counted
        // as taken: maxSize 4 and [a, placeholder] give 1 + 4 - 2 = 3.
        int maxSize = 1;
        if (tempServerOldPath == null) {
            maxSize += tempMaxSize - tempBean.getImgs().size();
        }
        AlbumUtils.getInstance(mContext).choosePhotos(maxSize, choosePhotoImgCallBackListListener);
    }

    public void setImageData() {
        //修改旧文件的图片
        if (tempServerOldPath != null) {
            tempBean.getImgs().set(tempPosition, serverImgUrl);
            tempBean.getImageAdapter().notifyItemChanged(tempPosition);
            tempServerOldPath = null;
        } else {
            // Add before the placeholder, which must stay last.
            tempBean.getImgs().add(tempBean.getImgs().size() - 1, serverImgUrl);
            tempBean.getImageAdapter().notifyItemInserted(tempPosition);
            tempBean.getImageAdapter().notifyItemRangeChanged(tempPosition, tempBean.getImgs().size() - tempPosition);
            // Reaching the limit removes the placeholder: maxSize 2 turns [a, placeholder] into
            // [a, new, placeholder], size 3 > 2, so the last entry goes.
            if (tempBean.getImgs().size() > tempMaxSize) {
                tempBean.getImgs().remove(tempBean.getImgs().size() - 1);
                tempBean.getImageAdapter().notifyItemRemoved(tempPosition);
                tempBean.getImageAdapter().notifyItemRangeChanged(tempPosition, 1);
            }
        }
    }


    /**
     * 删除旧图片
     */
    public void onDelServerFile() {
        tempBean.getImgs().remove(tempPosition);
        tempBean.getImageAdapter().notifyItemRemoved(tempPosition);
        tempBean.getImageAdapter().notifyItemRangeChanged(tempPosition, tempBean.getImgs().size() - tempPosition);
        // Bring the placeholder back when the group empties, or when a full group drops to one
        // free slot: maxSize 2, deleting from [a, b] leaves [b], 1 + 1 == 2 and b is no
        // placeholder. The empty test runs first so get is never called on an empty list.
        if (tempBean.getImgs().size() == 0 ||
                (tempBean.getImgs().size() + 1 == tempMaxSize &&
                        !tempBean.getImgs().get(tempBean.getImgs().size() - 1).equals(R.mipmap.icon_add_img))) {
            tempBean.getImgs().add(R.mipmap.icon_add_img);
            tempBean.getImageAdapter().notifyItemInserted(tempPosition);
            tempBean.getImageAdapter().notifyItemRangeChanged(tempPosition, tempBean.getImgs().size() - tempPosition);
        }
        tempServerOldPath = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        ChangePicDialogUtils.onDestroy();
    }

}
