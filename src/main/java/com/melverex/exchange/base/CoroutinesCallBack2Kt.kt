package com.melverex.exchange.base
