/*
 * Base screen for editing groups of pictures: each entry of list is an OrderDetailImgBean whose
 * images are URL strings plus an optional trailing R.mipmap.icon_add_img placeholder that stands
 * for a free slot. setNormalData fills the groups, and verifyPic and getUrlStr read them back. A
 * tap runs imgClickInit, which records the group, index and old URL in the temp fields.
 * onClickImg, setImageData and onDelServerFile act on that recorded state, so imgClickInit must
 * have returned true first, and setImageData also needs serverImgUrl set.
 */
package com.obnoria.newproject.base.img;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseUploadImgActivity<P extends BasePresenter, V extends BaseView> extends BaseActivity<P, V> {
    public List<Object> list = new ArrayList<>();
    public OrderDetailImgAdapter adapter;
    public boolean isReadWrite = true;
    public OrderDetailImgBean tempBean;
    /**
     * Null when the tap was on the trailing placeholder, meaning a new picture is added; otherwise
     * the tapped entry's text, meaning that picture is replaced.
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
                // Group i takes entry i split on commas; a missing entry or any other exception
                // leaves the group empty.
                tempImgUrl = Arrays.asList(strList.get(i).split(","));
            } catch (Exception e) {
                tempImgUrl = new ArrayList<>();
            }
            imgs.clear();
            imgs.addAll(tempImgUrl);
            // The placeholder is added only in read-write mode and only while there is room, e.g.
            // "u1,u2" with maxSize 3 gives [u1, u2, placeholder], while three URLs give none.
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
        // Every entry of list must be an OrderDetailImgBean here. A group fails if it is empty or
        // starts with the placeholder, which, being added last, means it has no picture; the first
        // failing group shows a dialog and ends the check.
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
        // Example: groups [" a ", placeholder] and [b] give "a,b"; placeholders, blank entries,
        // non-bean entries and null lists are skipped, and commas go only between URLs.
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
        // Returns false and leaves the temp fields untouched for a non-bean group or an index past
        // its images, so callers must check the result.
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
        // Replacing picks one photo; adding picks one per free slot, counting the placeholder as a
        // taken entry: maxSize 5 with [a, b, placeholder] gives 1 + 5 - 3 = 3.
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
            // Insert before the last entry, the placeholder, so it stays at the end.
            tempBean.getImgs().add(tempBean.getImgs().size() - 1, serverImgUrl);
            tempBean.getImageAdapter().notifyItemInserted(tempPosition);
            tempBean.getImageAdapter().notifyItemRangeChanged(tempPosition, tempBean.getImgs().size() - tempPosition);
            // Once full, the placeholder goes: maxSize 3 turns [a, b, placeholder] into [a, b,
            // new, placeholder], size 4 > 3, so the last entry is removed.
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
        // Restore the placeholder if the group is now empty, or if it was full and now has one
        // free slot: maxSize 3, deleting b from [a, b, c] leaves [a, c], 2 + 1 == 3 and c is no
        // placeholder. The size test comes first so an empty list is never indexed.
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
