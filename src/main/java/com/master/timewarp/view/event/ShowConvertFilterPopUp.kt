package com.master.timewarp.view.event

// Event instance to show the convert filter pop-up
object ShowConvertFilterPopUp
