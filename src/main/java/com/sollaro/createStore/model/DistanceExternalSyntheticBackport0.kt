package com.sollaro.createStore.model
