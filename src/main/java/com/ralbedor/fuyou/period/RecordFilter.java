package com.ralbedor.fuyou.period;

import java.util.ArrayList;
import java.util.List;

/**
 * With two or more records this returns the single record containing targetTime, or else the
 * latest record ending before it followed by the earliest one starting after it. A null list, or
 * one with fewer than two records, comes back unchanged.
 */
public class RecordFilter {
    public static List<MenstruationModel> selectRelevantRecords(List<MenstruationModel> records, long targetTime) {

        if (records != null && records.size() > 1) {
            List<MenstruationModel> result = new ArrayList<>();
            MenstruationModel lastFailOne = null;
            MenstruationModel firstSucOne = null;

            // The first record containing targetTime wins immediately, so overlapping records
            // resolve by list order.
            for (MenstruationModel he : records) {
                if (targetTime >= he.getBeginTime() && targetTime <= he.getEndTime()) {
                    result.add(he);
                    return result;
                } else if (targetTime < he.getBeginTime()) {
                    if (firstSucOne == null) {
                        firstSucOne = he;
                    } else if (he.getBeginTime() < firstSucOne.getBeginTime()) {
                        firstSucOne = he;
                    }
                } else {

                    if (lastFailOne != null && he.getEndTime() > lastFailOne.getEndTime()) {
                        lastFailOne = he;
                    } else if (lastFailOne == null) {
                        lastFailOne = he;
                    }
                }
            }

            if (lastFailOne != null)
                result.add(lastFailOne);
            if (firstSucOne != null)
                result.add(firstSucOne);

            return result;
        }


        return records;
    }
}
