package com.zenveza.tricks.addition.subtraction.multiplication.division.common;

import com.zenveza.tricks.addition.subtraction.multiplication.division.other.ReminderService;

/**
 * The alarm receiver that ReminderUpdateActivity.cancelAlarm names: a fired alarm shows the same
 * practice notification as ReminderService.
 */
public class AlarmReceiver extends ReminderService {
}
