package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.util.AttributeSet;

import ql.f_2;

/**
 * Only the XML-inflation constructor exists, so this view cannot be built in code from a Context
 * alone.
 */
public class SRCHCustomRecipientEditTextView extends f_2 {

    /**
     * 주어진 생성자를 사용하여 새로운 SRCHCustomRecipientEditTextView를 생성한다.
     *
     * @param context 에디트 텍스트 뷰의 컨텍스트
     * @param attrs 텍스트 뷰 XML 레이아웃의 속성
     */
    public SRCHCustomRecipientEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
