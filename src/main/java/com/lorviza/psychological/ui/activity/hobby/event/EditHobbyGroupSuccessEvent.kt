package com.lorviza.psychological.ui.activity.hobby.event

import com.lorviza.psychological.ui.activity.hobby.model.HobbyGroupBean

/**
 * Carries an edited group; fragments copy its name, intro and image onto matching rows.
 */
class EditHobbyGroupSuccessEvent(val bean: HobbyGroupBean)
