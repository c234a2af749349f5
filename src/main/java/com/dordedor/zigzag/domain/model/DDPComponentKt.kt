package com.dordedor.zigzag.domain.model
