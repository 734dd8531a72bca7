package com.melverex.exchange.entity
