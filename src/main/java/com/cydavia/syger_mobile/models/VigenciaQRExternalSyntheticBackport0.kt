package com.cydavia.syger_mobile.models
