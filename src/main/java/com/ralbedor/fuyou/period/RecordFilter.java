/*
 * Narrows records to those relevant to one time: the record containing it, or else the
 * latest-ending record before it and the earliest-starting record after it, in that order. Null
 * lists and lists of one item come back unchanged.
 */
package com.ralbedor.fuyou.period;

import java.util.ArrayList;
import java.util.List;

public class RecordFilter {
    public static List<MenstruationModel> selectRelevantRecords(List<MenstruationModel> records, long targetTime) {

        if (records != null && records.size() > 1) {
            List<MenstruationModel> result = new ArrayList<>();
            MenstruationModel lastFailOne = null;
            MenstruationModel firstSucOne = null;

            for (MenstruationModel record : records) {
                // Both ends included; the first containing record is returned alone.
                if (targetTime >= record.getBeginTime() && targetTime <= record.getEndTime()) {
                    result.add(record);
                    return result;
                } else if (targetTime < record.getBeginTime()) {
                    if (firstSucOne == null) {
                        firstSucOne = record;
                    } else if (record.getBeginTime() < firstSucOne.getBeginTime()) {
                        firstSucOne = record;
                    }
                } else {

                    // Otherwise the record ended before the time; the one with the latest end is
                    // kept.
                    if (lastFailOne != null && record.getEndTime() > lastFailOne.getEndTime()) {
                        lastFailOne = record;
                    } else if (lastFailOne == null) {
                        lastFailOne = record;
                    }
                }
            }

            // Every record falls before, inside or after the time, so with two or more records at
            // least one of these is set and the result holds one or two entries.
            if (lastFailOne != null)
                result.add(lastFailOne);
            if (firstSucOne != null)
                result.add(firstSucOne);

            return result;
        }


        return records;
    }
}
