/*
 * Fills seven text views from a personal file record. setPersonalFile can be called before or
 * after the view is created: it always stores the record, and onCreateView re-applies the stored
 * record once the views are found. Either order therefore ends with the last record shown.
 */
package com.ralbedor.fuyou.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.mvp.model.PersonalFileModule;

public class PersonalFileFragment extends BaseFragment {
    /**
     * Holds the most recent record so onCreateView can display data that arrived before the view
     * existed.
     */
    private PersonalFileModule.PersonalFile personalFile;
    private TextView nameText, idcardText, beforeText;
    private TextView managerOrgText, weichanText, dutyText, unitText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_check01, container, false);
        nameText = (TextView) mView.findViewById(R.id.fragment_check01_text_name);
        idcardText = (TextView) mView.findViewById(R.id.fragment_check01_text_idcard);
        beforeText = (TextView) mView.findViewById(R.id.fragment_check01_text_before);
        managerOrgText = (TextView) mView.findViewById(R.id.fragment_check01_text_manger_org);
        weichanText = (TextView) mView.findViewById(R.id.fragment_check01_text_weichan);
        dutyText = (TextView) mView.findViewById(R.id.fragment_check01_text_duty);
        unitText = (TextView) mView.findViewById(R.id.fragment_check01_text_unit);
        // Re-applies a record set before the view existed; when none was set, the views keep their
        // layout text.
        setPersonalFile(personalFile);
        return mView;
    }

    public void setPersonalFile(PersonalFileModule.PersonalFile personalFileData) {
        personalFile = personalFileData;
        // A null nameText means the view is not created yet, so only the record is stored; a null
        // record leaves the current text unchanged.
        if (personalFile != null && nameText != null) {
            nameText.setText(personalFile.getRealname());
            idcardText.setText(personalFile.getIdcard());
            // beforeText shows the healthcare id, managerOrgText the administration id, and
            // weichanText the perinatal id.
            beforeText.setText(personalFile.getHealthcare_id());
            managerOrgText.setText(personalFile.getAdministration_id());
            weichanText.setText(personalFile.getPerinatal_id());
            dutyText.setText(personalFile.getJob());
            unitText.setText(personalFile.getWork_unit());
        }
    }
}
