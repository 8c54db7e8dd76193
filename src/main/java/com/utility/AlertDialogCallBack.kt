package com.utility

/** Answers of DialogUtility.showMessageOkWithCallback. */
interface AlertDialogCallBack {
    fun onSubmit()
    fun onCancel()
}
