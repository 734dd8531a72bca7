/*
 * Holds two LiveData values shared through this ViewModel: an edit-mode flag and a sort index.
 * Each getter recreates its LiveData if onCleared set it to null, while each setter drops the
 * update in that case. setIsEdit also ignores a null flag, but setmSortIndex passes null through.
 * setValue must be called on the main thread.
 */
package com.melverex.exchange.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainActivityShareViewModel extends ViewModel {
    private MutableLiveData<Boolean> isEdit = new MutableLiveData<>();
    //用于排序的值
    private MutableLiveData<Integer> mSortIndex = new MutableLiveData<>();

    public MutableLiveData<Integer> getmSortIndex(){
        if (mSortIndex == null){
            mSortIndex = new MutableLiveData<>();
        }
        return mSortIndex;
    }

    public void setmSortIndex(Integer sortIndex){
        if (mSortIndex != null){
            mSortIndex.setValue(sortIndex);
        }
    }

    public MutableLiveData<Boolean> getIsEdit(){
        if (isEdit == null){
            isEdit = new MutableLiveData<>();
        }
        return isEdit;
    }

    public void setIsEdit(Boolean isEdit) {
        if (isEdit != null && this.isEdit != null){
            this.isEdit.setValue(isEdit);
        }
    }

    /**
     * Because both fields are set to null, a getter called after clearing returns a fresh LiveData
     * that earlier observers are not attached to.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        this.isEdit = null;
        this.mSortIndex = null;
    }
}
